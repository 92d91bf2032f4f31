// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  public ControlLabel () { super(new JLabel()); }
}
