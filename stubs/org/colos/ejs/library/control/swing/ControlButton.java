// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton () {
    super(new JButton());
    ((JButton) object).addActionListener(e -> act("action"));
  }
}
