// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An element of a view: the object it wraps and its properties as given. A property that names a
 * public field of the object sets that field; the others are Swing properties of the component,
 * or are only kept, as actions are.
 */
public abstract class ControlElement {
  EjsControl control;
  protected final Object object;
  protected final Map<String, String> properties = new LinkedHashMap<>();

  protected ControlElement (Object _object) { object = _object; }

  public Object getObject () { return object; }

  public ControlElement setProperty (String _name, String _value) {
    properties.put(_name, _value);
    apply(_name, control.resolve(_value));
    return this;
  }

  /**
   * Applies again every property bound to a variable or an expression, then repaints a drawing.
   */
  protected void update () {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      if (control.isBound(property.getValue())) apply(property.getKey(), control.resolve(property.getValue()));
    }
    if (object instanceof DrawingPanel2D) ((Component) object).repaint();
  }

  protected void reset () { }

  /**
   * The user changed the property: its variable, if it is bound to one, takes the value.
   */
  protected void userChange (String _property, Object _value) { control.userChange(properties.get(_property), _value); }

  /**
   * The variable's value, registered with the initial value if the table does not hold it yet.
   */
  protected Object register (String _variable, Object _initial) {
    control.variables.putIfAbsent(_variable, _initial);
    return control.variables.get(_variable);
  }

  protected Object call (String _property) { return control.call(properties.get(_property)); }

  /**
   * Runs the action in the property, then the second action.
   */
  protected void act (String _property) {
    call(_property);
    call("_ejs_SecondAction_");
  }

  protected void apply (String _name, Object _value) {
    String text = String.valueOf(_value);
    if ("parent".equals(_name)) {
      Object parent = control.getElement(text).getObject();
      if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).drawables.add((InteractiveElement) object);
      else {
        Container container = contentOf(parent);
        String position = properties.get("position");
        container.add((Component) object, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
        container.revalidate();
      }
      return;
    }
    try {
      Field field = object.getClass().getField(_name);
      Class<?> type = field.getType();
      field.set(object, type == double.class ? (Object) toDouble(_value) : type == int.class ? (Object) (int) toDouble(_value)
        : type == boolean.class ? (Object) toBoolean(_value) : type == Color.class ? toColor(_value) : text);
      return;
    } catch (NoSuchFieldException exc) { // a Swing property, or one that is only kept
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
    if (!(object instanceof Component)) return;
    Component component = (Component) object;
    switch (_name) {
      case "visible": component.setVisible(toBoolean(_value)); break;
      case "enabled": component.setEnabled(toBoolean(_value)); break;
      case "background": component.setBackground(toColor(_value)); break;
      case "title": ((JFrame) object).setTitle(text); break;
      case "text":
        if (object instanceof AbstractButton) ((AbstractButton) object).setText(text);
        else ((JLabel) object).setText(text);
        break;
      case "size": component.setSize(toInts(text)[0], toInts(text)[1]); break;
      case "location": component.setLocation(toInts(text)[0], toInts(text)[1]); break;
      case "layout": {
        Container container = contentOf(object);
        if (text.startsWith("grid:")) {
          int[] grid = toInts(text.substring(5));
          container.setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
        }
        else container.setLayout("hbox".equals(text) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
        break;
      }
      default:
    }
  }

  private static Container contentOf (Object _object) {
    return _object instanceof JFrame ? ((JFrame) _object).getContentPane() : (Container) _object;
  }

  protected static double toDouble (Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(String.valueOf(_value));
  }

  protected static boolean toBoolean (Object _value) {
    return Boolean.TRUE.equals(_value) || "true".equals(_value);
  }

  /**
   * A colour is a name of java.awt.Color, such as "red" or "lightGray", or "r,g,b".
   */
  protected static Color toColor (Object _value) {
    String text = String.valueOf(_value);
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + text, exc);
    }
  }

  private static int[] toInts (String _text) {
    return Arrays.stream(_text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }
}
