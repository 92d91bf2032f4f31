// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Steps the model on a Swing timer while playing and updates the view after each step.
 */
public class Simulation {
  private final Model model;
  private View view;
  private final Timer timer;

  public Simulation (Model _model) {
    model = _model;
    timer = new Timer(50, e -> { model.step(); view.update(); });
  }

  public Model getModel () { return model; }

  public void setView (View _view) { view = _view; }

  /**
   * No translations ship, so the default is always the answer.
   */
  public String translateString (String _key, String _default) { return _default; }

  public void play () { timer.start(); }

  public void pause () { timer.stop(); }

  public boolean isPlaying () { return timer.isRunning(); }

  public boolean isPaused () { return !timer.isRunning(); }

  public void reset () {
    pause();
    model.reset();
    view.reset();
  }

  public void updateAfterModelAction () { view.update(); }

  /**
   * Reads one variable from the view into the model, after the user changed it.
   */
  public void apply (String _name) { view.read(_name); }
}
