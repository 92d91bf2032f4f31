// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  public ControlDrawingPanel () { super(new DrawingPanel2D()); }
}
