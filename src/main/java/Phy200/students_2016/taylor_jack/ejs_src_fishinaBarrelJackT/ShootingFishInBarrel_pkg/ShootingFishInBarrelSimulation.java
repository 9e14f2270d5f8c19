/*
 * Sets up the simulation for the fish game and links it to its model and a new view, then picks
 * frame rate, autoplay, intro page and locale. The constructor fills in the model's _simulation
 * and _view fields itself, so the model reaches both through this object. setViewLocale pushes
 * fixed labels, number formats and images onto view elements by name. initMoodle opens a Moodle
 * connection only when the applet passes all the needed parameters.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class ShootingFishInBarrelSimulation extends Simulation {

  private ShootingFishInBarrelView mMainView;
  
  public ShootingFishInBarrelSimulation(ShootingFishInBarrel _model, String _view, Frame _frame, URL _codebase, boolean _haveApplet) {
    videoUtil = new VideoUtil();
    try {
      // Reading a system property can throw, for example a SecurityException in a restricted
      // applet, and then the flag falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); }
    setCodebase (_codebase);
    setModel (_model);
    _model._simulation = this;
    mMainView = _model._view = new ShootingFishInBarrelView(this,_view,_frame);
    setView (_model._view);
    // The window is captured only when the model runs inside an applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"topFrame");
    setFPS(20);
    // The steps per display come from the model, and the display runs at 20 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The two branches differ only in whether autoplay is turned off before or after reset.
    if (_haveApplet) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  // Its name matches the "Intro Page" that the applet registers through _addHtmlPageInfo.
  addDescriptionPage("Intro Page", 693, 502, true);
    recreateDescriptionPanel();
    // A "locale" applet parameter takes priority; otherwise the current locale item is applied
    // again.
    if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale") != null)) {
      // Set the locale in the applet param
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else  setLocaleItem(getLocaleItem(),false);
  }

  @Override
  public List<String> getWindowsList() {
    final List<String> list = new ArrayList<String>();
    // This is the only window, and it is also the one getMainWindow returns.
    list.add("topFrame");
    return list;
  }

  @Override
  public String getMainWindow() { return "topFrame"; }

  @Override
  protected void setViewLocale() {
    // Each name must match an element of the view. Lookups with no setProperty call change
    // nothing.
    mMainView.getConfigurableElement("topFrame").setProperty("title","Fish in a Barrel").setProperty("size","625,571");
    mMainView.getConfigurableElement("timerPanel");
    mMainView.getConfigurableElement("timerLabel").setProperty("text","Time =");
    // The time shows two decimals, so 3.14159 appears as "3.14".
    mMainView.getConfigurableElement("timerField").setProperty("format","0.00");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("clickToPlay").setProperty("text","Click to Play!");
    mMainView.getConfigurableElement("newGame").setProperty("text","Hit Restart for a New Game");
    mMainView.getConfigurableElement("arrowKeys").setProperty("text","Aim with L/R Arrow Keys");
    mMainView.getConfigurableElement("spaceBar").setProperty("text","Shoot with Space Bar");
    mMainView.getConfigurableElement("fishContainer");
    mMainView.getConfigurableElement("fishSet").setProperty("imageFile","./Midterm Project/blue_wide_cartoon_fish_wallpaper.png");
    mMainView.getConfigurableElement("cannonBarrel");
    mMainView.getConfigurableElement("projSpear").setProperty("imageFile","./Midterm Project/harpoon.png");
    mMainView.getConfigurableElement("winText");
    mMainView.getConfigurableElement("controlPanel");
    mMainView.getConfigurableElement("buttonPanel");
    mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    mMainView.getConfigurableElement("npLabel").setProperty("text","# of Fish =");
    mMainView.getConfigurableElement("npNum").setProperty("format","0");
    mMainView.getConfigurableElement("fishgLabel").setProperty("text","Fish g =");
    // The "0.0#" format shows one or two decimals: 9.8 appears as "9.8" and 9.81 as "9.81".
    mMainView.getConfigurableElement("fishgField").setProperty("format","0.0#");
    mMainView.getConfigurableElement("conditionsPanel");
    mMainView.getConfigurableElement("scoreLabel").setProperty("text","Fish Shot =");
    mMainView.getConfigurableElement("scoreField").setProperty("format","0");
    mMainView.getConfigurableElement("readMe").setProperty("text","ReadMe").setProperty("image","/org/opensourcephysics/resources/controls/images/inspect.gif");
    // The parent class is called only after these element properties are set.
    super.setViewLocale();
  }
  
  
  /**
   * Checks if the applet is started in a Moodle session
   * @return a LauncherApplet object if successful. Null otherwise
   */
  @Override
  public LauncherApplet initMoodle() {
    LauncherApplet applet = super.initMoodle();
    // If any of the six parameters is missing, moodle is left as it was, and the applet (which may
    // be null) is still returned.
    if (applet != null && 
        applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null &&
        applet.getParameter("user_id") != null && applet.getParameter("context_id") != null && 
        applet.getParameter("language") != null && applet.getParameter("username") != null) {
      // A Moodle conection object is created and stored in the moodle variable
      moodle = new MoodleConnection(applet, this); 
    }
    return applet;
  }
  
  
}
