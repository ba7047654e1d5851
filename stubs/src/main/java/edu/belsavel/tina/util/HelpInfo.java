// Stand-in for the host editor's help table interface (not the real host).
package edu.belsavel.tina.util;

/** A help entry: its section topic and on-screen label. */
public interface HelpInfo {

    String getTopic();

    String getText();

    /** A help entry that opens a web page. */
    interface WebHelpInfo extends HelpInfo {
        String makeUrl();
    }
}
