// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library;

/**
 * The model that a Simulation resets and steps.
 */
public interface Model {
  public void reset ();
  public void step ();
}
