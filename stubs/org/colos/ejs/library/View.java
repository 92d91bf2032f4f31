// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library;

/**
 * What a Simulation calls on its view.
 */
public interface View {
  public void read (String _name);  // from view to model
  public void reset ();
  public void update ();
}
