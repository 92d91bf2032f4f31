// A small replacement of the outside library org.colos.ejs.library, written for this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Its variable, if the view's table does not hold it, is registered there, unticked (false).
 */
public class ControlCheckBox extends ControlElement {
  public ControlCheckBox () {
    super(new JCheckBox());
    ((JCheckBox) object).addActionListener(e -> {
      userChange("variable", ((JCheckBox) object).isSelected());
      act("action");
    });
  }

  protected void apply (String _name, Object _value) {
    if ("variable".equals(_name)) ((JCheckBox) object).setSelected(toBoolean(register(properties.get(_name), false)));
    else super.apply(_name, _value);
  }
}
