// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): a field that shows and edits a number.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Shows its variable in its format. Enter on a number sets the variable and runs the action; on
 * other text the field shows the variable again and nothing changes.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value = null;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      double number;
      try { number = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException exc) {
        show();
        return;
      }
      changed("variable", number);
      fire("action");
    });
  }

  @Override
  public Object getObject() { return field; }

  private void show() { if (value!=null) field.setText(format.format(toDouble(value))); }

  @Override
  protected void set(String property, Object newValue) {
    switch (property) {
      case "variable" :
        // The text changes only with the value, so that typing is not overwritten while playing
        if (newValue.equals(value)) return;
        value = newValue;
        show();
        break;
      case "format" :
        format = new DecimalFormat(newValue.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        show();
        break;
      case "editable" : // a field only shown leaves the keyboard to the drawing panel
        field.setEditable(toBoolean(newValue));
        field.setFocusable(toBoolean(newValue));
        break;
      case "columns" : field.setColumns(toInt(newValue)); break;
      case "font" : field.setFont(toFont(newValue)); break;
      default : break;
    }
  }
}
