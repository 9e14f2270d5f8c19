// Stand-in for the EJS runtime library (org.colos.ejs.library.control): the view's table of variables and its elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  static private int defaultScreen = 0;
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceFrame;
  private URL userCodebase = null;
  private boolean updateSimulation = true;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final java.util.Set<String> listened = new HashSet<String>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Method> methods = new HashMap<String,Method>();

  /** The value of a variable of the view */
  static public class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /**
   * @param replaceName the name of the window that is built as a panel, to be placed by the caller
   * @param replaceFrame the caller's frame for that panel
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** The screen that windows open on */
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The configuration of the default screen, or of the first one if there is no such screen */
  static public GraphicsConfiguration getScreenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return (defaultScreen>=0 && defaultScreen<screens.length ? screens[defaultScreen] : screens[0]).getDefaultConfiguration();
  }

  public Simulation getSimulation() { return simulation; }

  public String getReplaceName() { return replaceName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Fills the table anew from the model */
  public void initialize() {
    values.clear();
    propagateValues();
  }

  /** While false, changes made in the view reach neither the model nor the actions */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Copies the model's values into the view, evaluates the expressions and repaints */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String,String> entry : element.expressions.entrySet()) element.set(entry.getKey(), invoke(entry.getValue()));
      element.refresh();
    }
  }

  /** The view's own elements are not listed in a menu here */
  public void addElementsMenuEntries() { }

  /** Changes to this variable made in the view are read into the model */
  public void addListener(String variable) { listened.add(variable); }

  // --- Overridden by the view

  public void propagateValues() { }

  public void read(String variable) { }

  /** Restores the view after its constant properties are set again */
  public void reset() { update(); }

  // --- The table of variables

  public boolean hasVariable(String name) { return values.containsKey(name); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

  public int getInt(String name) { return ControlElement.toInt(values.get(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public void setValue(String name, boolean value) { store(name, value); }

  public void setValue(String name, int value) { store(name, value); }

  public void setValue(String name, double value) { store(name, value); }

  public void setValue(String name, double[] value) { store(name, value); }

  public void setValue(String name, boolean[] value) { store(name, value); }

  /** Stores a value and pushes it to every property bound to that variable */
  private void store(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String,String> entry : element.bindings.entrySet()) {
        if (entry.getValue().equals(name)) element.set(entry.getKey(), value);
      }
    }
  }

  void variableChanged(ControlElement element, String property, Object value) {
    String variable = element.bindings.get(property);
    if (variable==null) return;
    if (values.get(variable) instanceof Integer) value = ControlElement.toInt(value);
    store(variable, value);
    if (updateSimulation && listened.contains(variable)) read(variable);
  }

  void runActions(ControlElement element, String actionProperty) {
    if (!updateSimulation) return;
    String action = actionProperty==null ? null : element.actions.get(actionProperty);
    if (action!=null) invoke(action);
    String second = element.actions.get("_ejs_SecondAction_");
    if (second!=null) invoke(second);
  }

  /** Runs a call target.method(), or method() on the simulation; returns its result */
  Object invoke(String call) {
    String text = call.trim();
    int dot = text.lastIndexOf('.', text.indexOf('('));
    Object target = dot<0 ? simulation : targets.get(text.substring(0, dot));
    try {
      Method method = methods.get(text);
      if (method==null) {
        method = target.getClass().getMethod(text.substring(dot+1, text.indexOf('(')).trim());
        method.setAccessible(true);
        methods.put(text, method);
      }
      return method.invoke(target);
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  // --- Elements

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element!=null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /**
   * Opens a document of the model, found through the resource search paths, with the desktop's
   * application; a document inside the jar is copied to a temporary file first
   */
  public void showDocument(String path) {
    URL url = ResourceLoader.getURL(path);
    if (url==null) {
      System.err.println("Document not found: "+path);
      return;
    }
    try {
      File file;
      if ("file".equals(url.getProtocol())) file = new File(url.toURI());
      else {
        String name = path.substring(path.lastIndexOf('/')+1);
        file = File.createTempFile("ejs", name.substring(Math.max(0, name.lastIndexOf('.'))));
        file.deleteOnExit();
        try (InputStream stream = url.openStream()) { Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING); }
      }
      if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
        System.err.println("No application can open "+file);
        return;
      }
      Desktop.getDesktop().open(file);
    } catch (Exception exc) {
      System.err.println("Cannot open "+path+": "+exc);
    }
  }
}
