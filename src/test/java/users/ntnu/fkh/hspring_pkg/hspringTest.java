/*
 * Drives the real view through Swing. Each test builds a fresh model and simulation on the EDT, as
 * main does, and then presses buttons or sends mouse events to the drawing panel. It then checks
 * the model's fields and the view's elements. One test calls step with no view at all. Another
 * runs this class's main in a child JVM to check that closing the window stops the timer. After
 * every test, close pauses the timer and disposes every frame, so no window or timer carries into
 * the next test.
 */
package users.ntnu.fkh.hspring_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * The jobs of the simulation, each through the view, the model and the simulation as main joins them.
 */
public class hspringTest {
  private hspring _model;
  private hspringView _view;

  @Before
  public void start () throws Throwable {
    _model = new hspring();
    // invokeAndWait blocks until construction ends, so _model._view is already set when the next
    // line reads it.
    onEdt(() -> new hspringSimulation(_model, null, null));
    _view = _model._view;
  }

  @After
  public void close () throws Throwable {
    onEdt(() -> {
      _model._onExit();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  /**
   * Unwrapping the InvocationTargetException lets an assertion failing on the EDT reach JUnit as
   * the AssertionError itself.
   */
  private static void onEdt (Runnable _job) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(_job);
    } catch (InvocationTargetException exc) {
      throw exc.getCause();
    }
  }

  /**
   * Model coordinates become pixels through the panel's own mapping. dispatchEvent delivers the
   * event synchronously, so the model has changed when the call returns; callers run this on the
   * EDT.
   */
  private void mouse (int _id, double _x, double _y) {
    _view.DrawingPanel.dispatchEvent(new MouseEvent(_view.DrawingPanel, _id, 0, InputEvent.BUTTON1_DOWN_MASK,
      _view.DrawingPanel.xPix(_x), _view.DrawingPanel.yPix(_y), 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Each of the three traces must hold exactly one point, and its x must be 0, so nothing from
   * before the restart is left.
   */
  private void assertOnlyTheStartIsTraced () {
    for (InteractiveTrace trace : new InteractiveTrace[] { _view.TraceX, _view.TraceV, _view.TraceF }) {
      assertEquals(1, trace.points.size());
      assertEquals(0, trace.points.get(0)[0], 0);
    }
  }

  @Test
  public void startShowsTheInitialState () throws Throwable {
    onEdt(() -> {
      assertTrue(_view.Frame.isShowing());
      assertEquals("Frame", ((Frame) _view.Frame).getTitle());
      assertEquals("Play", _view.playpause.getText());
      assertEquals("Reset", _view.reset.getText());
      assertTrue(_view.reset.isEnabled());
      assertEquals(_model.x, _view.Particle.x, 0);
    });
  }

  @Test
  public void playPauseStartsAndStopsTheMotion () throws Throwable {
    double x = _model.x;
    onEdt(() -> _view.playpause.doClick());
    // The sleep runs off the EDT so the timer can fire several steps; the checks then run on the
    // EDT, between timer events.
    Thread.sleep(600);
    onEdt(() -> {
      assertTrue(_model.t > 0);
      assertNotEquals(x, _view.Particle.x, 1e-6);
      assertTrue(_view.TraceX.points.size() > 1 && _view.TraceV.points.size() > 1 && _view.TraceF.points.size() > 1);
      assertEquals("Pause", _view.playpause.getText());
      assertFalse(_view.reset.isEnabled());
      _view.playpause.doClick();
      assertTrue(_model._simulation.isPaused());
      assertEquals("Play", _view.playpause.getText());
    });
  }

  @Test
  public void aStepKeepsTheEnergyAndThePeriod () {
    // No simulation or view is built here, because step reads only the model's own fields.
    hspring model = new hspring();
    model.reset();
    double x = model.x, energy = model.k * (x - model.zero) * (x - model.zero) / 2;
    // One period is 2π√(m/k) ≈ 6.283, about 126 steps of 0.05. The energy starts at 1·2²/2 = 2 and
    // must stay within 1 % at every step, and x must come back within 0.01 of 2.
    for (double t = 0; t < 2 * Math.PI * Math.sqrt(model.m / model.k); t += model.dt) {
      model.step();
      assertEquals(energy, (model.m * model.vx * model.vx + model.k * (model.x - model.zero) * (model.x - model.zero)) / 2, energy / 100);
    }
    assertEquals(x, model.x, 0.01);
  }

  @Test
  public void resetPutsTheStartBack () throws Throwable {
    onEdt(() -> {
      _view.playpause.doClick();
      // The steps move the state off the start; the pause and the update come before the click, so
      // the view shows the paused state when reset is pressed.
      for (int i = 0; i < 10; i++) _model.step();
      _model._simulation.pause();
      _view.update();
      _view.reset.doClick();
    });
    assertEquals(0, _model.t, 0);
    assertEquals(2, _model.x, 0);
    assertEquals(0, _model.vx, 0);
    assertOnlyTheStartIsTraced();
    assertEquals("Play", _view.playpause.getText());
  }

  @Test
  public void dragMovesTheBlockToANewStartAlongItsTrack () throws Throwable {
    onEdt(() -> {
      for (int i = 0; i < 10; i++) _model.step();
      _view.update();
      mouse(MouseEvent.MOUSE_PRESSED, 4, 4); // outside the block: drags nothing
      mouse(MouseEvent.MOUSE_DRAGGED, 0, 0);
      mouse(MouseEvent.MOUSE_RELEASED, 0, 0);
    });
    // t > 0 shows that the press outside the block left the stepped state untouched.
    assertTrue(_model.t > 0);
    onEdt(() -> {
      // Pressing at the block's own x and y 0 lands inside it, so the drag that follows moves it.
      mouse(MouseEvent.MOUSE_PRESSED, _model.x, 0);
      mouse(MouseEvent.MOUSE_DRAGGED, -1, 0.3);
      mouse(MouseEvent.MOUSE_RELEASED, -1, 0.3);
    });
    // The tolerance allows for rounding to whole pixels on the way there and back.
    assertEquals(-1, _model.x, 0.05);
    assertEquals(0, _model.zero, 0);
    assertEquals(0, _model.vx, 0);
    assertEquals(0, _model.t, 0);
    assertOnlyTheStartIsTraced();
    onEdt(() -> {
      mouse(MouseEvent.MOUSE_PRESSED, _model.x, 0);
      mouse(MouseEvent.MOUSE_DRAGGED, _model.xmin, 0);
    });
    // A drag to the wall is clamped to xmin + size, -4 at reset.
    assertEquals(_model.xmin + _model.size, _model.x, 0);
  }

  @Test
  public void forceBoxShowsAndHidesTheForceArrowAndTrace () throws Throwable {
    onEdt(() -> _view.CheckBoxF.doClick());
    assertTrue(_view.ArrowF.visible && _view.TraceF.visible);
    onEdt(() -> _view.CheckBoxF.doClick());
    assertFalse(_view.ArrowF.visible || _view.TraceF.visible);
  }

  @Test
  public void closingTheWindowStopsTheSimulationAndEndsTheProgram () throws Exception {
    // A separate JVM is used because closing the window ends that program, which would also end
    // the test runner.
    Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
      hspringTest.class.getName()).redirectErrorStream(true).start();
    // The 30-second limit kills a hung child, so the test fails instead of blocking.
    boolean ended = child.waitFor(30, TimeUnit.SECONDS);
    if (!ended) child.destroyForcibly();
    assertTrue(ended);
    assertEquals(0, child.exitValue());
    assertEquals("playing at exit: false", new String(child.getInputStream().readAllBytes()).trim());
  }

  /**
   * The program of the closing test: it plays, then closes the window.
   */
  public static void main (String[] args) throws Throwable {
    hspring model = new hspring();
    onEdt(() -> new hspringSimulation(model, null, null));
    // The hook runs as the child exits and prints the only line the parent checks.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing at exit: " + model._simulation.isPlaying())));
    onEdt(() -> {
      // Play is pressed first, so the close meets a running timer that it has to stop.
      model._view.playpause.doClick();
      model._view.Frame.dispatchEvent(new WindowEvent((Window) model._view.Frame, WindowEvent.WINDOW_CLOSING));
    });
  }
}
