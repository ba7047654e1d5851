// Stand-in for the host editor (not the real host): shows the state of the connection to the proposal server.
package edu.belsavel.apt;

import javax.swing.JLabel;

public class ConnectionLabel extends JLabel {

    /** The stand-in has no server connection. */
    public ConnectionLabel() {
        super("Not connected");
    }
}
