// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * Closing the frame runs its onExit action, then ends the program if exit is true.
 */
public class ControlFrame extends ControlElement {
  public ControlFrame () {
    super(new JFrame());
    final JFrame frame = (JFrame) object;
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent _event) {
        call("onExit");
        if ("true".equals(properties.get("exit"))) System.exit(0);
        frame.dispose();
      }
    });
  }
}
