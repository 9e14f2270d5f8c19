// Stand-in for the EJS runtime library (org.colos.ejs.library.control): what every element of a view shares.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

/**
 * A property is set to a constant, to a variable of the view (bound: it follows the variable, and
 * the element may change the variable), to an expression %target.method()% evaluated at every
 * update, or, for the action properties, to a call run on that event.
 */
public abstract class ControlElement {
  static private final java.util.Set<String> ACTIONS = java.util.Set.of("action", "pressaction", "keyAction", "_ejs_SecondAction_");
  protected EjsControl control = null;
  protected String name = null;
  final Map<String,String> actions = new HashMap<String,String>();
  final Map<String,String> expressions = new LinkedHashMap<String,String>();
  final Map<String,String> bindings = new HashMap<String,String>();
  private Object position = BorderLayout.CENTER;
  private ControlElement parent = null;

  /** The Swing component or the drawable of this element */
  public abstract Object getObject();

  /** Applies a value to a property: a String for a constant, else the variable's or expression's value */
  protected abstract void set(String property, Object value);

  /** Called once the element has its view and name */
  protected void created() { }

  /** Called at every update of the view, after the expressions are evaluated */
  protected void refresh() { }

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    expressions.remove(property);
    bindings.remove(property);
    if ("parent".equals(property)) {
      parent = control.getElement(value);
      if (parent!=null) parent.addChild(this);
    } else if ("position".equals(property)) {
      position = value.substring(0, 1).toUpperCase()+value.substring(1).toLowerCase();
      if (parent!=null) parent.addChild(this);
    } else if (value.length()>2 && value.startsWith("%") && value.endsWith("%")) {
      String call = value.substring(1, value.length()-1);
      expressions.put(property, call);
      set(property, control.invoke(call));
    } else if (control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, control.getValue(value).getObject());
    } else set(property, value);
    return this;
  }

  /** Adds a child element to this container, in its position of a border layout */
  protected void addChild(ControlElement child) {
    Object object = getObject();
    Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    Component component = (Component) child.getObject();
    container.remove(component);
    container.add(component, child.position);
    container.revalidate();
  }

  /** Tells the view that this element changed the variable bound to the property */
  protected void changed(String property, Object value) { control.variableChanged(this, property, value); }

  /** Runs the action of that property (none for null), then the second action */
  protected void fire(String actionProperty) { control.runActions(this, actionProperty); }

  // --- Conversions of a constant or a value

  static public double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static public int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  static public boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by its name (BLUE, LIGHTGRAY, ...) or r,g,b; "null" is none */
  static public Color toColor(Object value) {
    if (value instanceof Color || value==null) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      return new Color(toInt(parts[0]), toInt(parts[1]), toInt(parts[2]));
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (Exception exc) { }
      }
    }
    return null;
  }

  /** A font Name,STYLE,size */
  static public Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, toInt(parts[2]));
  }

  /** A size or location w,h */
  static public Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(toInt(parts[0]), toInt(parts[1]));
  }

  /** A layout: border, or FLOW:align,hgap,vgap */
  static public LayoutManager toLayout(Object value) {
    String text = value.toString().trim().toLowerCase();
    if (!text.startsWith("flow")) return new BorderLayout();
    String[] parts = (text.contains(":") ? text.substring(text.indexOf(':')+1) : "center,5,5").split(",");
    int align = parts[0].startsWith("left") ? FlowLayout.LEFT : parts[0].startsWith("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align, toInt(parts[1]), toInt(parts[2]));
  }
}
