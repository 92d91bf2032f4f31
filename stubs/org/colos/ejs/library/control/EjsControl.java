// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * The base of a view: its targets, its table of variables, its listeners and its elements by name.
 * An action such as "_model._method_for_reset_action()" or "apply(\"x\")" is called by reflection
 * on the target named before the dot, else on the simulation.
 */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> variables = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation;

  public EjsControl (Simulation _simulation, String _name, java.awt.Frame _frame) {
    simulation = _simulation;
  }

  public void addTarget (String _name, Object _target) { targets.put(_name, _target); }

  public void initialize () { }  // nothing to prepare: the update that follows fills the table

  /**
   * Listeners run only while this is on.
   */
  public void setUpdateSimulation (boolean _on) { updateSimulation = _on; }

  public void setUserCodebase (java.net.URL _url) { }  // this replacement loads no resources

  public void addElementsMenuEntries () { }  // this replacement has no elements menu

  public void addListener (String _variable, String _action) { listeners.put(_variable, _action); }

  public void propagateValues () { }  // From model to view, in the subclass

  public void setValue (String _name, Object _value) { variables.put(_name, _value); }

  public double getDouble (String _name) { return ControlElement.toDouble(variables.get(_name)); }

  public int getInt (String _name) { return (int) getDouble(_name); }

  public String getString (String _name) { return String.valueOf(variables.get(_name)); }

  public ControlElement addElement (ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement (String _name) { return elements.get(_name); }

  public void update () {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset () {
    for (ControlElement element : elements.values()) element.reset();
    update();
  }

  /**
   * An expression between % signs, or a name in the table of variables, is read again at every update.
   */
  boolean isBound (String _value) {
    return _value.startsWith("%") || variables.containsKey(_value);
  }

  Object resolve (String _value) {
    if (_value.length() > 1 && _value.startsWith("\"") && _value.endsWith("\"")) return _value.substring(1, _value.length() - 1);
    if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) {
      String expression = _value.substring(1, _value.length() - 1);
      return expression.endsWith(")") ? call(expression) : variables.get(expression);
    }
    return variables.containsKey(_value) ? variables.get(_value) : _value;
  }

  /**
   * The user changed a bound variable: store it and run its listener.
   */
  void userChange (String _variable, Object _value) {
    if (!variables.containsKey(_variable)) return;
    variables.put(_variable, _value);
    if (updateSimulation && listeners.containsKey(_variable)) call(listeners.get(_variable));
  }

  Object call (String _action) {
    if (_action == null) return null;
    Object target = simulation;
    int dot = _action.indexOf('.');
    if (dot > 0 && targets.containsKey(_action.substring(0, dot))) {
      target = targets.get(_action.substring(0, dot));
      _action = _action.substring(dot + 1);
    }
    int open = _action.indexOf('(');
    String method = _action.substring(0, open), argument = _action.substring(open + 1, _action.length() - 1).replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(_action, exc);
    }
  }
}
