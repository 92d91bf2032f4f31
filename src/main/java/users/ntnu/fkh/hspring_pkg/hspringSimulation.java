/*
 * Wires the program together: the model gets this simulation first, then the view is built, and
 * only then is that view handed to the base class for updates.
 */
package users.ntnu.fkh.hspring_pkg;

import org.colos.ejs.library.Simulation;

/**
 * This class links the model of the simulation with its view.
 */
class hspringSimulation extends Simulation {

  /**
   * The view is created last: its constructor asks getModel() for the model.
   */
  public hspringSimulation (hspring _model, String _name, java.awt.Frame _frame) {
    super (_model);
    _model._simulation = this;
    _model._view = new hspringView(this, _name, _frame);
    setView (_model._view);
  }
}
