// Stand-in for the host editor (not the real host): a panel to edit database property overrides as key=value lines.
package edu.belsavel.apt.view;

import edu.belsavel.hst.database.DatabaseConnector;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DbPropertyOverridePanel extends JPanel {

    private final JTextArea fText = new JTextArea(8, 40);

    /** current (may be null) fills the panel; set names the database whose properties are overridden. */
    public DbPropertyOverridePanel(Properties current, DatabaseConnector.DbPropertySet set) {
        super(new BorderLayout(0, 4));
        StringBuilder text = new StringBuilder();
        if (current != null) {
            for (Map.Entry<Object, Object> entry : new TreeMap<>(current).entrySet()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
            }
        }
        fText.setText(text.toString());
        add(new JLabel(set + " property overrides, one key=value a line:"), BorderLayout.NORTH);
        add(new JScrollPane(fText), BorderLayout.CENTER);
    }

    /** The overrides typed, or null when there are none. */
    public Properties getProperties() {
        Properties properties = new Properties();
        try {
            properties.load(new StringReader(fText.getText()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties.isEmpty() ? null : properties;
    }
}
