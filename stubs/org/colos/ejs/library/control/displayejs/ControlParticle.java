// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Dragging the particle writes its x and y to their variables and runs dragaction; releasing it runs action.
 */
public class ControlParticle extends ControlElement {
  public ControlParticle () {
    super(new InteractiveParticle());
    final InteractiveParticle particle = (InteractiveParticle) object;
    particle.onDrag = () -> {
      userChange("x", particle.x);
      userChange("y", particle.y);
      act("dragaction");
    };
    particle.onRelease = () -> act("action");
  }
}
