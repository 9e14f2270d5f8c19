// Stand-in for the EJS runtime library (org.colos.ejs.library): runs a model and keeps its view up to date.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  static private String pathToLibrary = null;
  static private final Map<String,String> ejsStrings = new HashMap<String,String>();
  static {
    ejsStrings.put("ODEError.Continue", "The ODE solver reported an error. Ignore further errors and continue?");
    ejsStrings.put("Error", "Error");
  }

  protected VideoUtil videoUtil = null;
  protected MoodleConnection moodle = null;

  private Model model = null;
  private View view = null;
  private URL codebase = null;
  private boolean underEjs = false, autoplay = false, ended = false;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, e -> runStep());
  private final List<DescriptionPage> descriptionPages = new ArrayList<DescriptionPage>();
  private final List<JFrame> descriptionWindows = new ArrayList<JFrame>();

  private record DescriptionPage(String name, Dimension size, boolean visible) { }

  static public String getEjsString(String key) {
    String text = ejsStrings.get(key);
    return text==null ? key : text;
  }

  static public void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  /** Frames per second of the run loop */
  public void setFPS(int fps) { timer.setDelay(Math.max(1, 1000/Math.max(1, fps))); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  /** Whether the simulation plays at once after a reset */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  /** Resets the model's variables and the view, then initializes */
  public void reset() {
    pause();
    model._resetModel();
    if (view!=null) view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  /** Advances the model one display step: stepsPerDisplay steps of the model, then the view */
  public void step() {
    for (int i=0; i<stepsPerDisplay && !ended; i++) model._stepModel();
    if (ended) return;
    model._updateModel();
    update();
  }

  private void runStep() {
    try { step(); }
    catch (Exception exc) { pause(); exc.printStackTrace(); }
  }

  public void update() {
    if (ended || view==null) return;
    view.update();
    model._readFromViewAfterUpdate();
  }

  /** Run by the view after any action on it, so that what the action changed shows at once */
  public void updateAfterModelAction() { update(); }

  // --- Windows and pages

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    descriptionPages.add(new DescriptionPage(name, new Dimension(width, height), visible));
  }

  /** Builds a window for every description page, showing the model's HTML page for the current locale */
  public void recreateDescriptionPanel() {
    for (JFrame window : descriptionWindows) window.dispose();
    descriptionWindows.clear();
    for (DescriptionPage page : descriptionPages) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
      JFrame window = new JFrame(info==null ? page.name() : info.getTitle(), EjsControl.getScreenConfiguration());
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      URL url = info==null ? null : ResourceLoader.getURL(info.getLink());
      try {
        if (url!=null) pane.setPage(url);
        else pane.setText("Page not found: "+page.name());
      } catch (IOException exc) { pane.setText("Page not readable: "+url); }
      window.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
      window.setSize(page.size());
      window.setAutoRequestFocus(false); // the page leaves the keyboard to the game
      Rectangle screen = window.getGraphicsConfiguration().getBounds();
      window.setLocation(screen.x+660, screen.y+45);
      descriptionWindows.add(window);
      if (page.visible()) ControlWindow.showWindow(window);
    }
  }

  // --- Locale

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Sets the locale (a null item keeps the current one) and applies it to the view
   * @param updatePages whether the description pages are rebuilt for that locale
   */
  public void setLocaleItem(LocaleItem item, boolean updatePages) {
    if (item!=null) localeItem = item;
    setViewLocale();
    if (updatePages) recreateDescriptionPanel();
  }

  /** Sets the view's texts for the current locale; the model's simulation overrides it */
  protected void setViewLocale() { update(); }

  // --- Start and end

  /** The applet of the model, if any; a Moodle session is checked by the model's simulation */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /** The options the model reads are parsed by the model itself before it is built */
  public void processArguments(String[] args) { }

  /** Ends the simulation: the run loop stops and the model frees its memory */
  public void onExit() {
    pause();
    if (!ended) model._freeMemory();
    ended = true;
  }

  /** Marks the simulation as ended: it no longer plays nor updates its view */
  public void setEnded() {
    ended = true;
    pause();
  }
}
