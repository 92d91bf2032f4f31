/*
 * Builds and runs the Swing view of a mass on a spring, drawn horizontally. A drawing panel shows
 * a fixed base, a spring, a draggable block, and velocity and force arrows. A control strip holds
 * reset and play/pause buttons and two check boxes. A plotting panel traces position, velocity and
 * a model-computed quantity against t. The constructor links the view to the `hspring` model and
 * builds every element on the Swing event thread. It then registers one listener for each of 24
 * variable names. `read(String)` copies one named view value into the matching public model field,
 * `propagateValues` copies all of them back plus the play and pause flags, and `reset` restores
 * the constant element properties.
 */
package users.ntnu.fkh.hspring_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;

/**
 * This class is the EJS implementation of the view of the simulation.
 */
class hspringView extends EjsControl implements View {

  /**
   * Queried for the playing and paused flags in `propagateValues` and for translated titles and
   * texts in `createControl` and `reset`.
   */
  private hspringSimulation   _simulation;
  /**
   * The model whose public fields are the named variables; `read(String)` and `propagateValues`
   * copy values between these fields and the view.
   */
  private hspring _model;

// --------------------------------------------------------------------------
//  Variable declarations
// --------------------------------------------------------------------------

  public java.awt.Component Frame;
  public javax.swing.JPanel Panel2;
  /**
   * Set in `createControl` like every public element field below; each stays null until
   * `createControl` has run.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  /**
   * Non-interactive rectangle anchored at `x = zero`, reaching up to `ymax`, in the same color as
   * `ArrowVline`.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle base;
  /**
   * Drawn from `xmin` along `y = zero` with zero vertical extent, so it stays horizontal; its
   * length and radius come from model methods.
   */
  public org.opensourcephysics.displayejs.InteractiveSpring Spring;
  /**
   * Enabled block at `(x, zero)`; dragging it and acting on it call model methods.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Particle;
  /**
   * Horizontal arrow from the block, `vx` long, so it points right when `vx > 0` and left when `vx
   * < 0`.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowV;
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowF;
  /**
   * Zero horizontal size makes this a vertical box-styled line whose y position and height are
   * computed by the model.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowVline;
  public javax.swing.JPanel Panel;
  public javax.swing.JButton reset;
  public javax.swing.JButton playpause;
  public javax.swing.JLabel show;
  public javax.swing.JCheckBox CheckBoxF;
  public javax.swing.JCheckBox CheckBoxV;
  /**
   * Autoscaled on both axes; the traces below are drawn in it.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
  /**
   * `TraceX`, `TraceV` and `TraceF` plot `x`, `vx` and a model value against `t`.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace TraceX;
  public org.opensourcephysics.displayejs.InteractiveTrace TraceV;
  public org.opensourcephysics.displayejs.InteractiveTrace TraceF;

// --------------------------------------------------------------------------
//  Constructor
// --------------------------------------------------------------------------

  /**
   * hspringView constructor
   *
   * @param _simulation hspringSimulation
   * @param _name String
   * @param _frame Frame
   */
  public hspringView(final hspringSimulation _simulation,
                    final String _name, final Frame _frame) {
    // The base control gets the simulation, the view name and the parent frame before any element
    // exists.
    super (_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws `ClassCastException` if the simulation's model is not an `hspring`.
    this._model = (hspring) _simulation.getModel();
    // Registering these names lets property strings such as "_model._method_for_Particle_action()"
    // in `createControl` refer to the simulation and the model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Runs before `initialize` and the first `update`, so the model fields already hold their
    // starting values when the view first reads them.
    _model.reset (); // Generate variables at the model

    initialize();
    // Switched off while elements are built and filled; turned back on after the second `update`,
    // once everything exists.
    setUpdateSimulation(false);
    try { // Make sure that we use the correct URL of any resources used by this view
      // If `jnlp.codebase` is unset the property is null and the URL constructor throws. Any such
      // exception is swallowed, so the codebase is simply left as it was.
      setUserCodebase(new java.net.URL (System.getProperty("jnlp.codebase")));
    } catch (Exception any_error_we_don_t_care_about) {
    }
    update();
    // Swing components must be built on the event dispatch thread. `invokeAndWait` blocks, so the
    // lines after this branch see the finished elements.
    if(SwingUtilities.isEventDispatchThread()) createControl(); // Our views are created in the EventDispatchThread (EDT)
    else { // Otherwise create them on the EDT and wait
      try { 
        SwingUtilities.invokeAndWait(new Runnable() { 
          public void run () {
            hspringView.this.createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
      } catch (java.lang.InterruptedException exc) {
      }
    }
    // Needs the elements, so it must come after `createControl`.
    addElementsMenuEntries();
    // This second pass fills the newly created elements with the model values.
    update();
    setUpdateSimulation(true);
    // Each listener ties one variable name to an "apply" action for that name. The 24 names match
    // those handled in `read(String)` and sent in `propagateValues`.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("zero", "apply(\"zero\")");
    addListener("length", "apply(\"length\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("k", "apply(\"k\")");
    addListener("m", "apply(\"m\")");
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("label", "apply(\"label\")");
    addListener("l_step", "apply(\"l_step\")");
  }

// --------------------------------------------------------------------------
//  Methods
// --------------------------------------------------------------------------

  public void read () {  // from view to model
  }

  /**
   * Each name is tested with an independent `if`; since the names are distinct, at most one branch
   * runs. An unknown name changes nothing. For example, `read("npt")` stores `getInt("npt")` in
   * `_model.npt`, while `read("label")` stores `getString("label")` in `_model.label`.
   */
  public void read (final String _name) {  // from view to model
    // The numeric variables here are read with `getDouble`; only `npt` uses `getInt` and the six
    // label texts use `getString`.
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
    }
    if ("zero".equals(_name)) {
      _model.zero = getDouble("zero");
    }
    if ("length".equals(_name)) {
      _model.length = getDouble("length");
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
    }
    if ("npt".equals(_name)) {
      _model.npt = getInt("npt");
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
    }
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx");
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
    }
    if ("k".equals(_name)) {
      _model.k = getDouble("k");
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
    }
    if ("l_play".equals(_name)) {
      _model.l_play = getString("l_play");
    }
    if ("l_pause".equals(_name)) {
      _model.l_pause = getString("l_pause");
    }
    if ("l_reset".equals(_name)) {
      _model.l_reset = getString("l_reset");
    }
    if ("l_init".equals(_name)) {
      _model.l_init = getString("l_init");
    }
    if ("label".equals(_name)) {
      _model.label = getString("label");
    }
    if ("l_step".equals(_name)) {
      _model.l_step = getString("l_step");
    }
  }

  /**
   * Pushes all 24 model fields plus `_isPlaying` and `_isPaused`. Those two flags drive the
   * traces' `connected` property and the reset button's `enabled` property.
   */
  public void propagateValues() {  // From model to view
    setValue ("_isPlaying", _simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused());
    setValue ("range", _model.range);
    setValue ("xmin", _model.xmin);
    setValue ("xmax", _model.xmax);
    setValue ("ymin", _model.ymin);
    setValue ("ymax", _model.ymax);
    setValue ("t", _model.t);
    setValue ("dt", _model.dt);
    setValue ("size", _model.size);
    setValue ("zero", _model.zero);
    setValue ("length", _model.length);
    setValue ("stroke", _model.stroke);
    setValue ("npt", _model.npt);
    setValue ("x", _model.x);
    setValue ("y", _model.y);
    setValue ("vx", _model.vx);
    setValue ("vy", _model.vy);
    setValue ("k", _model.k);
    setValue ("m", _model.m);
    setValue ("l_play", _model.l_play);
    setValue ("l_pause", _model.l_pause);
    setValue ("l_reset", _model.l_reset);
    setValue ("l_init", _model.l_init);
    setValue ("label", _model.label);
    setValue ("l_step", _model.l_step);
  }

  /**
   * Runs on the event thread from the constructor. Each parent is added before its children:
   * Frame, then Panel2 and DrawingPanel, then the shapes. A plain name such as "xmin" binds a
   * property to that variable, "%...%" calls a model method for a computed value, and text such as
   * "true" is a constant. Every element runs `updateAfterModelAction()` as its second action.
   */
  private void createControl () {

    // +++ A hidden ControlFrame created before the visible elements.
    addElement (new ControlFrame (), "_TOP_SECRET_") 
      .setProperty ("waitForReset", "true") 
      .setProperty ("visible", "false") 
      .setProperty ("background", "green") 
      .setProperty ("size", "100,100");

    // +++ generated with ControlFrame
    Frame = (java.awt.Component) addElement (new ControlFrame (), "Frame")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("exit", "true") 
      .setProperty ("onExit", "_model._onExit()") 
      .setProperty ("waitForReset", "true") 
      .setProperty ("title", _simulation.translateString("View.Frame.title", "Frame")) 
      .setProperty ("layout", "grid:1,0,0,0") 
      .setProperty ("visible", "true") 
      .setProperty ("location", "8,-1") 
      .setProperty ("size", _simulation.translateString("View.Frame.size", "\"745,399\"")) 
      .getObject ();

    // +++ generated with ControlPanel
    Panel2 = (javax.swing.JPanel) addElement (new ControlPanel (), "Panel2")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Frame") 
      .setProperty ("layout", "border") 
      .getObject ();

    // +++ generated with ControlDrawingPanel
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new ControlDrawingPanel (), "DrawingPanel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("position", "center") 
      .setProperty ("parent", "Panel2") 
      .setProperty ("autoscaleX", "false") 
      .setProperty ("autoscaleY", "false") 
      .setProperty ("minimumX", "xmin") 
      .setProperty ("maximumX", "xmax") 
      .setProperty ("minimumY", "ymin") 
      .setProperty ("maximumY", "ymax") 
      .setProperty ("square", "true") 
      .getObject ();

    // +++ generated with ControlParticle
    base = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new ControlParticle (), "base")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "zero") 
      .setProperty ("y", "%_model._method_for_base_y()%") 
      .setProperty ("sizex", "%_model._method_for_base_sizex()%") 
      .setProperty ("sizey", "ymax") 
      .setProperty ("enabled", "false") 
      .setProperty ("style", "RECTANGLE") 
      .setProperty ("elementposition", "NORTH") 
      .setProperty ("secondaryColor", "200,220,208") 
      .setProperty ("color", "200,220,208") 
      .getObject ();

    // +++ generated with ControlSpring
    Spring = (org.opensourcephysics.displayejs.InteractiveSpring) addElement (new ControlSpring (), "Spring")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "xmin") 
      .setProperty ("y", "zero") 
      .setProperty ("sizex", "%_model._method_for_Spring_sizex()%") 
      .setProperty ("sizey", "zero") 
      .setProperty ("enabled", "false") 
      .setProperty ("radius", "%_model._method_for_Spring_radius()%") 
      .getObject ();

    // +++ generated with ControlParticle
    Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new ControlParticle (), "Particle")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "x") 
      .setProperty ("y", "zero") 
      .setProperty ("sizex", "size") 
      .setProperty ("sizey", "size") 
      .setProperty ("enabled", "true") 
      .setProperty ("dragaction", "_model._method_for_Particle_dragaction()") 
      .setProperty ("action", "_model._method_for_Particle_action()") 
      .setProperty ("style", "RECTANGLE") 
      .setProperty ("elementposition", "CENTERED") 
      .setProperty ("secondaryColor", "lightGray") 
      .setProperty ("color", "lightGray") 
      .getObject ();

    // +++ generated with ControlArrow
    ArrowV = (org.opensourcephysics.displayejs.InteractiveArrow) addElement (new ControlArrow (), "ArrowV")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "x") 
      .setProperty ("y", "zero") 
      .setProperty ("sizex", "vx") 
      .setProperty ("sizey", "zero") 
      .setProperty ("visible", "showV") 
      .setProperty ("enabled", "false") 
      .setProperty ("color", "red") 
      .setProperty ("secondaryColor", "red") 
      .setProperty ("stroke", "stroke") 
      .getObject ();

    // +++ generated with ControlArrow
    ArrowF = (org.opensourcephysics.displayejs.InteractiveArrow) addElement (new ControlArrow (), "ArrowF")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "x") 
      .setProperty ("y", "zero") 
      .setProperty ("sizex", "%_model._method_for_ArrowF_sizex()%") 
      .setProperty ("sizey", "zero") 
      .setProperty ("visible", "showF") 
      .setProperty ("enabled", "false") 
      .setProperty ("color", "blue") 
      .setProperty ("secondaryColor", "blue") 
      .getObject ();

    // +++ generated with ControlArrow
    ArrowVline = (org.opensourcephysics.displayejs.InteractiveArrow) addElement (new ControlArrow (), "ArrowVline")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "DrawingPanel") 
      .setProperty ("x", "zero") 
      .setProperty ("y", "%_model._method_for_ArrowVline_y()%") 
      .setProperty ("sizex", "zero") 
      .setProperty ("sizey", "%_model._method_for_ArrowVline_sizey()%") 
      .setProperty ("enabled", "true") 
      .setProperty ("style", "BOX") 
      .setProperty ("color", "200,220,208") 
      .getObject ();

    // +++ generated with ControlPanel
    Panel = (javax.swing.JPanel) addElement (new ControlPanel (), "Panel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("position", "south") 
      .setProperty ("parent", "Panel2") 
      .setProperty ("layout", "hbox") 
      .getObject ();

    // +++ generated with ControlButton
    reset = (javax.swing.JButton) addElement (new ControlButton (), "reset")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Panel") 
      .setProperty ("text", _simulation.translateString("View.reset.text", "%l_reset%")) 
      .setProperty ("enabled", "_isPaused") 
      .setProperty ("action", "_model._method_for_reset_action()") 
      .getObject ();

    // +++ generated with ControlButton
    playpause = (javax.swing.JButton) addElement (new ControlButton (), "playpause")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Panel") 
      .setProperty ("text", _simulation.translateString("View.playpause.text", "%label%")) 
      .setProperty ("enabled", "true") 
      .setProperty ("action", "_model._method_for_playpause_action()") 
      .getObject ();

    // +++ generated with ControlLabel
    show = (javax.swing.JLabel) addElement (new ControlLabel (), "show")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Panel") 
      .setProperty ("text", _simulation.translateString("View.show.text", "show")) 
      .getObject ();

    // +++ generated with ControlCheckBox
    CheckBoxF = (javax.swing.JCheckBox) addElement (new ControlCheckBox (), "CheckBoxF")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Panel") 
      .setProperty ("variable", "showF") 
      .setProperty ("text", _simulation.translateString("View.CheckBoxF.text", "Force")) 
      .getObject ();

    // +++ generated with ControlCheckBox
    CheckBoxV = (javax.swing.JCheckBox) addElement (new ControlCheckBox (), "CheckBoxV")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Panel") 
      .setProperty ("variable", "showV") 
      .setProperty ("text", _simulation.translateString("View.CheckBoxV.text", "Velocity")) 
      .getObject ();

    // +++ generated with ControlPlottingPanel
    PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement (new ControlPlottingPanel (), "PlottingPanel")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "Frame") 
      .setProperty ("autoscaleX", "true") 
      .setProperty ("autoscaleY", "true") 
      .setProperty ("title", _simulation.translateString("View.PlottingPanel.title", "x/V/F -t")) 
      .setProperty ("titleX", _simulation.translateString("View.PlottingPanel.titleX", "t(s)")) 
      .getObject ();

    // +++ generated with ControlTrace
    TraceX = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace (), "TraceX")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "PlottingPanel") 
      .setProperty ("x", "t") 
      .setProperty ("y", "x") 
      .setProperty ("maxpoints", "npt") 
      .setProperty ("norepeat", "true") 
      .setProperty ("connected", "_isPlaying") 
      .setProperty ("color", "black") 
      .getObject ();

    // +++ generated with ControlTrace
    TraceV = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace (), "TraceV")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "PlottingPanel") 
      .setProperty ("x", "t") 
      .setProperty ("y", "vx") 
      .setProperty ("maxpoints", "npt") 
      .setProperty ("norepeat", "true") 
      .setProperty ("connected", "_isPlaying") 
      .setProperty ("visible", "showV") 
      .setProperty ("color", "red") 
      .getObject ();

    // +++ generated with ControlTrace
    TraceF = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace (), "TraceF")
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()") 
      .setProperty ("parent", "PlottingPanel") 
      .setProperty ("x", "t") 
      .setProperty ("y", "%_model._method_for_TraceF_y()%") 
      .setProperty ("maxpoints", "npt") 
      .setProperty ("norepeat", "true") 
      .setProperty ("connected", "_isPlaying") 
      .setProperty ("visible", "showF") 
      .setProperty ("color", "blue") 
      .getObject ();

  }

  /**
   * Restores only constant properties. Properties bound to variables or model methods are left as
   * they are, since the next update refills them. `super.reset()` runs last, after the constants
   * are in place.
   */
  public void reset () {
    getElement("Frame")
      .setProperty ("title", _simulation.translateString("View.Frame.title", "Frame")) 
      .setProperty ("visible", "true");
    // Elements with no constant property to restore are only looked up here.
    getElement("Panel2");
    getElement("DrawingPanel")
      .setProperty ("autoscaleX", "false") 
      .setProperty ("autoscaleY", "false") 
      .setProperty ("square", "true");
    getElement("base")
      .setProperty ("enabled", "false") 
      .setProperty ("style", "RECTANGLE") 
      .setProperty ("elementposition", "NORTH") 
      .setProperty ("secondaryColor", "200,220,208") 
      .setProperty ("color", "200,220,208");
    getElement("Spring")
      .setProperty ("enabled", "false");
    getElement("Particle")
      .setProperty ("enabled", "true") 
      .setProperty ("style", "RECTANGLE") 
      .setProperty ("elementposition", "CENTERED") 
      .setProperty ("secondaryColor", "lightGray") 
      .setProperty ("color", "lightGray");
    getElement("ArrowV")
      .setProperty ("enabled", "false") 
      .setProperty ("color", "red") 
      .setProperty ("secondaryColor", "red");
    getElement("ArrowF")
      .setProperty ("enabled", "false") 
      .setProperty ("color", "blue") 
      .setProperty ("secondaryColor", "blue");
    getElement("ArrowVline")
      .setProperty ("enabled", "true") 
      .setProperty ("style", "BOX") 
      .setProperty ("color", "200,220,208");
    getElement("Panel");
    getElement("reset");
    // Only `enabled` is restored; the `reset` button's `enabled` is bound to `_isPaused`, so it is
    // not set here.
    getElement("playpause") 
      .setProperty ("enabled", "true");
    getElement("show")
      .setProperty ("text", _simulation.translateString("View.show.text", "show"));
    getElement("CheckBoxF")
      .setProperty ("text", _simulation.translateString("View.CheckBoxF.text", "Force"));
    getElement("CheckBoxV")
      .setProperty ("text", _simulation.translateString("View.CheckBoxV.text", "Velocity"));
    // The title and x-axis label are translated again, with the same fallbacks as in
    // `createControl`.
    getElement("PlottingPanel")
      .setProperty ("autoscaleX", "true") 
      .setProperty ("autoscaleY", "true") 
      .setProperty ("title", _simulation.translateString("View.PlottingPanel.title", "x/V/F -t")) 
      .setProperty ("titleX", _simulation.translateString("View.PlottingPanel.titleX", "t(s)"));
    // Only constant trace properties are restored; `maxpoints` and `connected` stay bound to `npt`
    // and `_isPlaying`.
    getElement("TraceX")
      .setProperty ("norepeat", "true") 
      .setProperty ("color", "black");
    getElement("TraceV")
      .setProperty ("norepeat", "true") 
      .setProperty ("color", "red");
    getElement("TraceF")
      .setProperty ("norepeat", "true") 
      .setProperty ("color", "blue");
    super.reset();
  }
}
