/*
 * Holds the state of a block on a horizontal spring and advances it one step at a time. It also
 * supplies the numbers the view draws: the floor, the spring from the wall at xmin, the force
 * arrow and the force trace. The action methods run on a drag, a release or a button press, and
 * reach back through _simulation and _view, which hspringSimulation's constructor sets. reset must
 * run before step, because until then m and k are 0 and the acceleration comes out as NaN.
 */
package users.ntnu.fkh.hspring_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

/**
 * This class is the model of the simulation: a block of mass m on a horizontal spring of
 * constant k, whose free end rests at x = zero.
 */
public class hspring implements Model {

  public hspringSimulation _simulation;
  public hspringView _view;

// --------------------------------------------------------------------------
//  Variable declarations
// --------------------------------------------------------------------------

  public double range, xmin, xmax, ymin, ymax, t, dt, size, zero, length, stroke;
  public int npt;
  public double x, y, vx, vy, k, m;
  /**
   * label always holds l_play or l_pause, naming what the next play/pause press will do.
   */
  public String l_play, l_pause, l_reset, l_init, label, l_step;

// --------------------------------------------------------------------------
//  Start
// --------------------------------------------------------------------------

  public static void main (String[] args) {
    SwingUtilities.invokeLater(new Runnable() { // Our views are created in the EventDispatchThread (EDT)
      public void run () {
        new hspringSimulation (new hspring(), null, null);
      }
    });
  }

// --------------------------------------------------------------------------
//  Methods
// --------------------------------------------------------------------------

  /**
   * Gives every variable its initial value.
   */
  public void reset () {
    // xmin to ymax are copied from range only here, so changing range later moves no bound until
    // the next reset.
    range = 5;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    t = 0;
    // With k = m = 1 the period is 2π ≈ 6.283, so a dt of 0.05 gives about 126 steps per
    // oscillation.
    dt = 0.05;
    size = 1;
    zero = 0;
    length = 2;
    stroke = 2;
    npt = 300;
    x = 2;
    y = 0;
    vx = 0;
    vy = 0;
    k = 1;
    m = 1;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Init";
    l_step = "Step";
    label = l_play;
  }

  /**
   * One time step of F = -k (x - zero), a = F / m, by velocity Verlet, so the energy does not drift.
   */
  public void step () {
    // a is the acceleration at the old x. The force is called again after x has moved, so x must
    // change first, and vx takes the mean of both. Example from x = 2, vx = 0: a = -2, x becomes
    // 1.9975, the new acceleration is -1.9975, and vx becomes (-2 - 1.9975)·0.025 = -0.0999375.
    double a = _method_for_ArrowF_sizex() / m;
    x += vx * dt + a * dt * dt / 2;
    vx += (a + _method_for_ArrowF_sizex() / m) * dt / 2;
    t += dt;
  }

  public double _method_for_base_y () { return zero - size / 2; } // the floor's top, just under the block

  public double _method_for_base_sizex () { return xmax - xmin; }

  /**
   * Example: x = 2, size 1, xmin -5 gives 2 - 0.5 + 5 = 6.5.
   */
  public double _method_for_Spring_sizex () { return x - size / 2 - xmin; } // from the wall to the block's left face

  public double _method_for_Spring_radius () { return size / 5; }

  /**
   * The value is negative right of zero: at x = 2 with k = 1 it is -2, pointing left.
   */
  public double _method_for_ArrowF_sizex () { return -k * (x - zero); } // the spring force

  public double _method_for_TraceF_y () { return _method_for_ArrowF_sizex(); }

  public double _method_for_ArrowVline_y () { return _method_for_base_y(); } // the equilibrium mark stands on the floor

  public double _method_for_ArrowVline_sizey () { return length; }

  /**
   * Keeps the block on its track, still, and between the wall and the right end.
   */
  public void _method_for_Particle_dragaction () {
    // zero goes back to 0 at every drag step, so a moved rest position does not survive a drag.
    zero = 0;
    vx = 0;
    // Clamps x to [xmin + size, xmax - size/2], which is -4 to 4.5 at reset. The left limit keeps
    // the spring at least size/2 long, so a drag to -5 leaves x at -4.
    x = Math.max(xmin + size, Math.min(xmax - size / 2, x));
  }

  /**
   * On release the clock and the plot start again from the new position.
   */
  public void _method_for_Particle_action () {
    // Only the time and the traces restart; x and vx keep what the drag left, so play resumes from
    // the drop point at rest.
    t = 0;
    _view.TraceX.clear();
    _view.TraceV.clear();
    _view.TraceF.clear();
  }

  public void _method_for_reset_action () { _simulation.reset(); }

  /**
   * The choice follows the simulation's current state, so label always ends naming the opposite of
   * what was just done.
   */
  public void _method_for_playpause_action () {
    if (_simulation.isPlaying()) {
      _simulation.pause();
      label = l_play;
    }
    else {
      _simulation.play();
      label = l_pause;
    }
  }

  /**
   * Stopping the timer here keeps the model from stepping while the window closes.
   */
  public void _onExit () { _simulation.pause(); }
}
