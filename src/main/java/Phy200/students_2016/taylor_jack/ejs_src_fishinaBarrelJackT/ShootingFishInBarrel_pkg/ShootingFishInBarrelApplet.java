/*
 * Starts the fish-in-a-barrel simulation as an applet. Loading skips four optional OSP tools, and
 * init registers resource search paths and the intro page before it builds the model. It keeps the
 * model's simulation and view, then starts the Moodle check. Reset, initialize and stop are all
 * forwarded to the model or its simulation.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ShootingFishInBarrelApplet extends LauncherApplet {


  static {                           // Optional OSP tools are not loaded
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false; 
  }
  
  /** 
   * Initializes the simulation
   */ 
  @Override
  public void init() {

    super.init();
    // The same folder is registered three ways: as an applet path, under the code base, and as a
    // plain relative path.
    ResourceLoader.addAppletSearchPath("/Phy200/students_2016/taylor_jack/ejs_src_fishinaBarrelJackT/");
    ResourceLoader.addSearchPath(getCodeBase() + "Phy200/students_2016/taylor_jack/ejs_src_fishinaBarrelJackT/");
    ResourceLoader.addSearchPath("Phy200/students_2016/taylor_jack/ejs_src_fishinaBarrelJackT/");

    ShootingFishInBarrel._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./ShootingFishInBarrel_Intro_1.html");
    
    // A parent frame means the model gets the "topFrame" name and that frame; without one it gets
    // nulls for both.
    if(getParentFrame()!=null) {
        _model = new ShootingFishInBarrel("topFrame",getParentFrame(),getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    } else {
        _model = new ShootingFishInBarrel(null,null,getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    }
       // This must follow the branch above, because _simulation is only assigned inside it.
       _simulation.initMoodle();

  }

  @Override
  public void _reset() {
  _model._reset();
  }

  @Override
  public void _initialize() {
  _model._initialize();
  }

  @Override
  public void stop() { 
    // Stopping the applet ends the simulation through its onExit hook.
    _model.getSimulation().onExit();
  }
}
