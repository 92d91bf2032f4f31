// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlElement {
  public ControlSpring () { super(new InteractiveSpring()); }
}
