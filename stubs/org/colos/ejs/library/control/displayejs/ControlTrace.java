// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * At every update the trace adds its point (x, y); its reset clears it.
 */
public class ControlTrace extends ControlElement {
  public ControlTrace () { super(new InteractiveTrace()); }

  protected void update () {
    super.update();
    InteractiveTrace trace = (InteractiveTrace) object;
    trace.addPoint(trace.x, trace.y);
  }

  protected void reset () { ((InteractiveTrace) object).clear(); }
}
