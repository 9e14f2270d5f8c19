package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

//
// Java Model Source Code for ShootingFishInBarrel
//
public class ShootingFishInBarrel extends org.colos.ejs.library.Model {
// Class public data
 // Object used to simulate the main behavior of this model
 public ShootingFishInBarrelSimulation _simulation = null;
 // Object used to construct and handle the view
 public ShootingFishInBarrelView _view = null;
 public ShootingFishInBarrel _model = this; // Simplifies the use of the model in the generated code

 //--------------------------------------------------------

 static {
   __translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
 }

 public static boolean _sSwingView = true;
 public static int     _sServerPort= -1;

public static int _getServerPort() { return _sServerPort; }

private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
public static void _addHtmlPageInfo (String pageName, String localeCode, String title, String url) {
          java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(pageName);
          if (set==null) {
              set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
              __htmlPagesMap.put(pageName,set);
          }
          org.colos.ejs.library.utils.LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeCode);
          // An unknown locale code is dropped, but the page still gets an empty set.
          if (item != null) set.add(new org.colos.ejs.library.utils.HtmlPageInfo(item, title, url));
          
}
/**
 * An exact locale match is returned at once. Otherwise the default-locale entry is returned, or
 * null if the page is unknown or has no default.
 */
public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo ( String pageName, org.colos.ejs.library.utils.LocaleItem item) {
      java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(pageName);
      if (set==null) return null;
      org.colos.ejs.library.utils.HtmlPageInfo result = null;
      for (org.colos.ejs.library.utils.HtmlPageInfo info : set) {
          if (info.getLocaleItem().isDefaultItem()) result = info;
          if (info.getLocaleItem().equals(item)) return info;
      }
      return result;
}
@Override
public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo (String pageName, org.colos.ejs.library.utils.LocaleItem item) {
      return _getHtmlPageClassInfo(pageName,item);
}
//--------------------------------------------------------

 public static String _getEjsModel() {
    return "/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/ShootingFishInBarrel.ejs";
 }

public static String _getModelDirectory() { return "Phy200/students_2016/student_a/ejs_src_fishinaBarrel/"; }

public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(625,571);
 }
 
public static java.util.Set<String> _getEjsResources() {
   java.util.Set<String> set = new java.util.HashSet<String>();
   // The set drops duplicate paths, so only three resources remain.
   set.add("/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/Midterm Project/blue_wide_cartoon_fish_wallpaper.png");
   set.add("/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/Midterm Project/FishinaBarrel Descriptor.pdf");
   set.add("/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/Midterm Project/harpoon.png");
   set.add("/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/Midterm Project/blue_wide_cartoon_fish_wallpaper.png");
   set.add("/Phy200/students_2016/student_a/ejs_src_fishinaBarrel/Midterm Project/harpoon.png");
   return set;
 }
 //--------------------------------------------------------

/**
  * Common initialization for an application or a model pane.
  * @return true
  */
 public static boolean _common_initialization (String[] args) {
   String lookAndFeel = null;
   boolean decorate = true;

   if (args!=null) {
        for (int i=0; i<args.length; i++) {
          // This option consumes the following argument as its value.
          if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
          else if (args[i].equals("-_decorateWindows"))   decorate = true;
          else if (args[i].equals("-_doNotDecorateWindows"))   decorate = false;
          else if (args[i].equals("-_noSwingView"))            _sSwingView = false;
          else if (args[i].equals("-_serverPort")) {
             try {
                 // A port that cannot be parsed falls back to -1.
                 _sServerPort = Integer.parseInt(args[++i]);
             } catch (Exception exc) {
                 _sServerPort = -1;
                 exc.printStackTrace();
             }
          }
        }
   }
   if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);

   org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/students_2016/taylor_jack/ejs_src_fishinaBarrelJackT/");

   boolean needsLibrary = true;
      try {
        if ("true".equals(System.getProperty("org.osp.launcher")))
          org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
      } catch (Exception exc) { }
   try {
      String path = System.getProperty("osp_ejs");
      if (path!=null) {
           needsLibrary = false;
           org.colos.ejs.library.Simulation.setPathToLibrary("/Users/user/Desktop/EjsS beta/bin/config/");
      }
   } catch (Exception exc) { needsLibrary = true; }
   try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
   } catch (Exception exc) { }

   if (needsLibrary) org.colos.ejs.library.Simulation.setPathToLibrary("/Users/user/Desktop/EjsS beta/bin/config/");

   _addHtmlPageInfo("Intro Page","_default_","Intro Page","./ShootingFishInBarrel_Intro_1.html");
   

   return true;
 }

/**
  * The main method.
  * @param args the arguments to launch the model with
  */
 public static void main (String[] args) {
   if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
   }

   new ShootingFishInBarrel(args);
 }
/**
  * Gets the model content pane so that it can be painted in an external frame
  * @param args String[]
  * @param frame JFrame
  * @return JComponent
  */
 public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
   if (!_common_initialization(args)) return null;
   ShootingFishInBarrel model = new ShootingFishInBarrel("topFrame",frame,null,null,args,true);
   // The model is built under the name "topFrame", and that same component is returned.
   return (javax.swing.JComponent) model._getView().getComponent("topFrame");
 }

/**
  * The application entry point.
  */
 public ShootingFishInBarrel () {
    this(null,null,null,null,null,false);
 }

/** 
  * Constructor for ShootingFishInBarrel.
  * @param args the arguments needed to launch the model
  */
 public ShootingFishInBarrel (String[] args) {
   this(null,null,null,null,args,true);
 }

/**
  * Constructor for the whole ShootingFishInBarrel application.
  * @param topComponent the name of the top component
  * @param frame the frame where the view will draw.
  * @param file an alternate file (or URL) to load.
  * @param appletObject the applet if this model is running as an applet.
  * @param args the arguments needed to launch this application.
  * @param buildUI whether to build the GUI
  */
 public ShootingFishInBarrel (String topComponent, java.awt.Frame frame, java.net.URL file, org.colos.ejs.library.LauncherApplet appletObject, String[] args, boolean buildUI) {
   // Windows stay hidden while the simulation builds its view. They are unhidden only if
   // -_noSwingView was not given.
   org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
   __theArguments = args;
   __theApplet = appletObject;

   java.text.NumberFormat format = java.text.NumberFormat.getInstance();
   if (format instanceof java.text.DecimalFormat) {
     java.text.DecimalFormat aux = (java.text.DecimalFormat)format;
     java.text.DecimalFormatSymbols symbols = aux.getDecimalFormatSymbols();
     symbols.setDecimalSeparator('.');
     aux.setDecimalFormatSymbols(symbols);
   }
   _simulation = new ShootingFishInBarrelSimulation(this,topComponent,frame,file,buildUI);
   _simulation.processArguments(args);
   if (_sSwingView) org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
 }

 //--------------------------------------------------------

 /**
  * Get the name of the model description (EJS) file, included full package
  * @return String
  */
 @Override
 public String _getClassEjsModel() { return _getEjsModel(); }
 
 /**
  * Get the set of resources needed for this model
  * @return Set<String>
  */
 @Override
 public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
 
 /**
  * Get the model directory inside the jar so as to be able to load resources
  * @return String
  */
 @Override
 public String _getClassModelDirectory() { return _getModelDirectory(); }

/**
  * Get the view associated with this model
  * @return View
  */
 @Override
 public org.colos.ejs.library.View _getView() { return _view; }

/**
  * Get the simulator associated with this model
  * @return Simulation
  */
 @Override
 public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }


/**
  * Gets the preferred steps per display.
  * @return int
  */
 @Override
 public int _getPreferredStepsPerDisplay() { return 1; }

////////////////////////////////////////////////////////////////////////////
// Model Methods
////////////////////////////////////////////////////////////////////////////

 /**
  * Reset of variables and ODEs
  */
 @Override
 public void _resetModel() { // Model

   _isEnabled_initialization1 = true;
   _isEnabled_evolution1 = true;
   _isEnabled_evolution1_Event1 = true;
   _isEnabled_evolution1_Event2 = true;
   _isEnabled_evolution1_Event3 = true;
   _isEnabled_evolution1_Event4 = true;
   _isEnabled_evolution1_Event5 = true;
   _isEnabled_evolution1_Event6 = true;
   _isEnabled_evolution1_Event7 = true;
   _isEnabled_evolution1_Event8 = true;
   _isEnabled_evolution1_Event9 = true;
   g = 0.5; // Gravitational acceleration (m/s/s)
   gProjCur = 0.0; // Current gravitational acceleration of the projectile (m/s/s)
   gProjNext = 1.0; // Gravitational acceleration of the projectile once shot (m/s/s)
   boxSize = 10.0; // Size of the barrel (m)
   fishSize = 0.6;
   initialSpeed = 2.0;
   projSize = 10;
   score = 0;
   // The arrays below are sized by np, and the solver state takes its length from them.
   np = 32; // Number of fishes (max 32)
   x = new double[np]; // x-positions (m) 
   for (int _it=0; _it<np; _it++) { x[_it] = 0.0; }; 
   y = new double[np]; // y-positions (m) 
   for (int _it=0; _it<np; _it++) { y[_it] = 0.0; }; 
   vx = new double[np]; // x-velocities (m/s) 
   for (int _it=0; _it<np; _it++) { vx[_it] = 0.0; }; 
   vy = new double[np]; // y-velocities (m/s) 
   for (int _it=0; _it<np; _it++) { vy[_it] = 0.0; }; 
   t = 0.0; // time (s) 
   dt = 0.1; // Time step
   yProj = 9.4  ; // y-position of Projectile (m) 
   xProj = 5.0  ; // x-position of Projectile (m) 
   ydotProjCur = 0.0; // y-velocity of projectile (m/s) 
   ydotProjNext = -6.0 ; // y-velocity of projectile when key pressed (m/s) 
   xdotProj = 0.0; // x-velocity of projectile (m/s)
   angle = 3.0 * Math.PI/2.0; // angle cannon (current) in rad (defined w.r.t right)
   rightAngle = 3.0 * Math.PI/2.0; // angle cannon as right pointing (defined w.r.t up)
   xAim = 0.4  ; // aim of projectile in x (m)
   yAim = 1.3  ; // aim of projectile in y (m)
   vis = new boolean[np]; 
   for (int _it=0; _it<np; _it++) { vis[_it] = true; }; 
   myKey = 0; // key variable updated when a key is pressed
   projVis = false; 
   winVis = false; 
   // This must come after x, y and vy are allocated, because the constructor sizes the state from
   // their lengths.
   _ODEi_evolution1 = new _ODE_evolution1(); 
 }

 /**
  * Initializes the ODE solvers
  */
 public void _initializeSolvers () { // Model
   for (org.opensourcephysics.numerics.ode_solvers.EjsS_ODE solver : _privateOdesList.values()) {
      solver.initializeSolver();
   }
 }

 /**
  * Initialization of variables
  */
@Override
 public void _initializeModel () { // Model
                             // The initialization page can set __shouldBreak, in which case
                             // solvers are not initialized.
                             __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
 if (__shouldBreak) return;

   _initializeSolvers();
 }

 /**
  * Updates the variables before the solvers are reset and initialized
  */
@Override
 public void _automaticResetSolvers () { // Model
 _ODEi_evolution1.automaticResetSolver();
 }

 /**
  * Resets the solvers
  */
@Override
 public void _resetSolvers () { // Model
 _ODEi_evolution1.resetSolver();
 }

 /**
  * Advances one step for each solver
  */
@Override
 public void _stepModel () { // Model
                             __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
 if (__shouldBreak) return;

 }

 /**
  * Updates the variables after a step
  */
@Override
 public void _updateModel () { // Model
                             __shouldBreak = false;
 }

 /**
  * Changes that need not be registered in an undo/redo history
  */
@Override
 public void _readFromViewAfterUpdate () { // Model

 }

 /**
  * Release of resources taken by the model simulation
  */
@Override
 public void _freeMemory () { // Model
   // The simulation is marked ended before the arrays and the ODE are released.
   getSimulation().setEnded();

   x = null;
   y = null;
   vx = null;
   vy = null;
   vis = null;
    _ODEi_evolution1 = null; 
   System.gc();
 }

protected java.util.Hashtable<String,org.opensourcephysics.numerics.ode_solvers.EjsS_ODE>   _privateOdesList = new java.util.Hashtable<String,org.opensourcephysics.numerics.ode_solvers.EjsS_ODE>();

/** 
  * Gets an Ordinary Differential Equation (ODE) solver from its name
  * @param odeName String
  * @return EjsS_ODE
  */
 public org.opensourcephysics.numerics.ode_solvers.EjsS_ODE _getODE(String  odeName) {
   try {
     return _privateOdesList.get(odeName);
   } catch (Exception e) { return null; }
 }

/** 
  * Gets the event solver of an Ordinary Differential Equation (ODE) from its name
  * @param odeName String
  * @return EventSolver
  */
 public org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver _getEventSolver(String  odeName) {
   try {
     return _privateOdesList.get(odeName).getEventSolver();
   } catch (Exception e) { return null; }
 }

/** 
  * Changes the solver engine class for a given solver for this simulation.
  * @param solverName String
  * @param solverClass Class<?>
  */
 public void _setSolverClass(String solverName, Class<?> solverClass) {
   try {
     _privateOdesList.get(solverName).setSolverClass(solverClass);
   } catch (Exception e) {
     System.err.println("There is no ODE with this name "+solverName);
   }
 }

/** 
  * Changes the solver engine class for a given solver for this simulation.
  * @param solverName String
  * @param solverClass String
  */
 public String _setSolverClass(String solverName, String solverClass) {
   if (solverClass==null) {
       System.err.println ("Null solver class name!");
       return null;
   }
   try {
     return _privateOdesList.get(solverName).setSolverClass(solverClass);
   } catch (Exception e) {
     System.err.println("There is no ODE with this name "+solverName);
   }
   return null;
 }

    public double g =  0.5 ; // Gravitational acceleration (m/s/s)
    public double gProjCur = 0.0; // Current gravitational acceleration of the projectile (m/s/s)
    public double gProjNext = 1.0; // Gravitational acceleration of the projectile once shot (m/s/s)
    public double boxSize = 10.0; // Size of the barrel (m)
    public double fishSize = 0.6  ;
    public double initialSpeed = 2.0  ;
    /**
     * bounceIndex, firstIndex, secondIndex and shotIndex are written by an event's evaluate and
     * read by the same event's action.
     */
    public int bounceIndex; 
    public int firstIndex; 
    public int secondIndex; 
    public int shotIndex; 
    public int projSize = 10  ;
    public int score = 0;
    public int np = 32; // Number of fishes (max 32)
    public double x[]; // x-positions (m) 
    public double y[]; // y-positions (m) 
    public double vx[]; // x-velocities (m/s) 
    public double vy[]; // y-velocities (m/s) 
    public double t = 0.0; // time (s) 
    public double dt = 0.1; // Time step
    public double yProj = 9.4  ; // y-position of Projectile (m) 
    public double xProj = 5.0  ; // x-position of Projectile (m) 
    public double ydotProjCur = 0.0; // y-velocity of projectile (m/s) 
    public double ydotProjNext = -6.0 ; // y-velocity of projectile when key pressed (m/s) 
    public double xdotProj = 0.0; // x-velocity of projectile (m/s)
    public double angle = 3.0 * Math.PI/2.0; // angle cannon (current) in rad (defined w.r.t right)
    public double rightAngle = 3.0 * Math.PI/2.0; // angle cannon as right pointing (defined w.r.t up)
    public double xAim = 0.4  ; // aim of projectile in x (m)
    public double yAim = 1.3  ; // aim of projectile in y (m)
    public boolean vis[]; 
    public int myKey = 0; // key variable updated when a key is pressed
    public boolean projVis = false; 
    public boolean winVis = false; 
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_evolution1_Event1 = true;
    private boolean _isEnabled_evolution1_Event2 = true;
    private boolean _isEnabled_evolution1_Event3 = true;
    private boolean _isEnabled_evolution1_Event4 = true;
    private boolean _isEnabled_evolution1_Event5 = true;
    private boolean _isEnabled_evolution1_Event6 = true;
    private boolean _isEnabled_evolution1_Event7 = true;
    private boolean _isEnabled_evolution1_Event8 = true;
    private boolean _isEnabled_evolution1_Event9 = true;
    private _ODE_evolution1 _ODEi_evolution1 ;

/**
  * Enables or disables a page of the model by its name
  * @param _pageName String
  * @param _enabled boolean
  */
 public void _setPageEnabled (String _pageName, boolean _enabled) { // Model
   boolean _pageFound = false;
   if ("Initialization Page".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_initialization1 = _enabled;
   }
   if ("Newton Law (Motion)".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1 = _enabled;
     // Toggling the motion page marks the state for reinitialization from the current fields.
     _automaticResetSolvers();
   }
   if ("left wall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event1 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("bottom wall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event2 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("right wall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event3 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("top wall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event4 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("fishCollisions".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event5 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("shot".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event6 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("reload".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event7 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("proj bounce Lwall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event8 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   if ("proj bounce Rwall".equals(_pageName)) {
     _pageFound = true;
     _isEnabled_evolution1_Event9 = _enabled;
     _ODEi_evolution1.initializeSolver();
   }
   // Page names must match exactly. An unknown name only prints a warning.
   if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
 }

 private class _ODE_evolution1 implements org.opensourcephysics.numerics.ode_solvers.EjsS_ODE, org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy
 {

 private org.opensourcephysics.numerics.ode_solvers.SolverEngine       __solver = null;
 private org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver       __eventSolver = null;

 private java.lang.Class<?> __solverClass = null;
 private double __state[] = null;
 private boolean __ignoreErrors = false;
 private boolean __mustInitialize = true;
 private boolean __isEnabled = true;
private boolean __mustUserReinitialize = false;
private boolean __mustReinitialize = true;
private double[] _x;
private double[] _y;
private double[] _vy;

private class _ODE_evolution1_Event1 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event1 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "left wall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   // The trial state is unpacked into the scratch arrays _x, _y, _vy, so the root search never
   // overwrites the model's x, y and vy.
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'left wall'
      // A fish touches a wall when its edge, half of fishSize (0.3 m) from its centre, reaches it.
      // A fish at x = 0.5 moving left gives 0.5 - 0.3 = 0.2. Only fish moving toward the wall
      // count, so a fish just turned around cannot trigger again at the same spot. bounceIndex
      // keeps the closest fish for action().
      double halfFishSize = fishSize/2;
      for (int i=0; i<np;i++){
         if (vx[i]<0 && _x[i]-halfFishSize <__temp_event__) {
            bounceIndex = i;
            __temp_event__ = _x[i]-halfFishSize;
            }
         }
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   // The state at the event is copied into the model fields, changed by userDefinedAction, then
   // written back. The solver continues from __state, so without the write-back a changed vy would
   // be lost.
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'left wall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        // Math.abs, rather than negation, keeps the velocity pointing away from the wall even if
        // the event is handled twice.
        vx[bounceIndex] = Math.abs(vx[bounceIndex]);
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event1


private class _ODE_evolution1_Event2 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event2 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "bottom wall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'bottom wall'
      double halfFishSize = fishSize/2;
      for (int i=0; i<np;i++){
         // Left and right walls test the vx field, which cannot change inside a step. Bottom and
         // top test the trial _vy, which changes under gravity.
         if (_vy[i]<0 && _y[i]-halfFishSize <__temp_event__) {
            bounceIndex = i;
            __temp_event__ = _y[i]-halfFishSize;
            }
         }
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'bottom wall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        vy[bounceIndex] = Math.abs(vy[bounceIndex]);
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event2


private class _ODE_evolution1_Event3 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event3 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "right wall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'right wall'
      double halfFishSize = fishSize/2;
      for (int i=0; i<np;i++){
         // Mirror of the left wall: a fish at x = 9.5 moving right gives 10 - 9.5 - 0.3 = 0.2.
         if (vx[i]>0 && boxSize-_x[i]-halfFishSize <__temp_event__) {
            bounceIndex = i;
            __temp_event__ = boxSize-_x[i]-halfFishSize;
            }
         }
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'right wall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        vx[bounceIndex] = -Math.abs(vx[bounceIndex]);
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event3


private class _ODE_evolution1_Event4 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event4 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "top wall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'top wall'
      double halfFishSize = fishSize/2;
      for (int i=0; i<np;i++){
         if (_vy[i]>0 && boxSize-_y[i]-halfFishSize <__temp_event__) {
            bounceIndex = i;
            __temp_event__ = boxSize-_y[i]-halfFishSize;
            }
         }
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'top wall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        vy[bounceIndex] = -Math.abs(vy[bounceIndex]);
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event4


private class _ODE_evolution1_Event5 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event5 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "fishCollisions"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'fishCollisions'
      for (int i=0; i<np-1;i++){
        for (int a=i+1; a<np;a++){
          // Check all other fish coordinates to see if they are colliding with each fish I one at a time
          double dist = Math.sqrt( (_x[i]-_x[a])*(_x[i]-_x[a]) + (_y[i]-_y[a])*((_y[i]-_y[a])) );
          // Each pair is checked once (a > i), and only while both fish are visible, so shot fish
          // no longer collide. The value is centre distance minus fishSize, which is zero when two
          // 0.6 m fish touch.
          if ( dist-fishSize < __temp_event__  && vis[i] && vis[a]) {
             __temp_event__ = dist-fishSize;
             firstIndex = i;
             secondIndex = a;
            }
        }
      }
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'fishCollisions Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        // The first fish gets a random direction at initialSpeed and the second the exact
        // opposite. The pair leaves at 2 m/s each in opposite directions, whatever their speeds
        // were before.
        double angle1 = 2*Math.PI * Math.random();
        vx[firstIndex] = initialSpeed*Math.cos( angle1 );
        vy[firstIndex] = initialSpeed*Math.sin( angle1);
        vx[secondIndex] = -vx[firstIndex];
        vy[secondIndex] = -vy[firstIndex];
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event5


private class _ODE_evolution1_Event6 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event6 () {}

 public int getTypeOfEvent() { return 2; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "shot"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'shot'
      for (int i=0; i<np; i++){
         double dist = Math.sqrt( (_x[i]-_xProj)*(_x[i]-_xProj) + (_y[i]-_yProj)*((_y[i]-_yProj)) );
         // Fish only count once the projectile has a vertical velocity, that is after space is
         // pressed, so a loaded projectile hits nothing. Contact is at a centre distance of
         // fishSize (0.6 m).
         if ( dist-fishSize<__temp_event__ && _ydotProjCur != 0 && vis[i]) {
            __temp_event__ = dist-fishSize;
            shotIndex = i;
         }
        } 
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'shot Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        // A hidden fish drops out of this event and of fishCollisions. The projectile keeps flying
        // after a hit.
        vis[shotIndex] = false;
        score++;
        youWin();
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event6


private class _ODE_evolution1_Event7 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event7 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 100; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "reload"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'reload'
      // There is no smooth zero crossing here. The value jumps from +∞ to -∞ (yProj minus
      // infinity) once the projectile is below y = -1, and that sign change marks the reload.
      if (_yProj<-1 )
         __temp_event__ = _yProj - __temp_event__;
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'reload Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        // Resets position, velocities, projectile gravity and projVis. The cannon angle is left as
        // it is.
        initializeProjectile();
  return false; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event7


private class _ODE_evolution1_Event8 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event8 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 150; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "proj bounce Lwall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'proj bounce Lwall'
      double projSize2 = projSize/2;
      // The value stays +∞ until the projectile, moving left, has passed x = 0, and then equals
      // the negative xProj. xdotProj is read from the field because it is not in the state.
      if (xdotProj<0 && _xProj<0 )
         __temp_event__ = _xProj;
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'proj bounce Lwall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        xdotProj = Math.abs( xdotProj );
  // Unlike the fish events, the two projectile bounces return true, stopping integration at the
  // bounce.
  return true; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event8


private class _ODE_evolution1_Event9 implements org.opensourcephysics.numerics.ode_solvers.StateEvent{

 public _ODE_evolution1_Event9 () {}

 public int getTypeOfEvent() { return 0; }

 public int getRootFindingMethod() { return 0; }

 public int getMaxIterations() { return 150; }

 public double getTolerance() { return 0.00001; }

 public String toString () { return "proj bounce Rwall"; }

 public double evaluate(double __tempState[]) {
   int __state_i = 0;
   System.arraycopy(__tempState,__state_i, _x, 0, _x.length); __state_i += _x.length;
   for (int _i=0; _i<_y.length; _i++) {
      _y[_i] = __tempState[__state_i++];
      _vy[_i] = __tempState[__state_i++];
   }
   double _xProj = __tempState[__state_i++];
   double _yProj = __tempState[__state_i++];
   double _ydotProjCur = __tempState[__state_i++];
   double _t = __tempState[__state_i++];
   double __temp_event__ = Double.POSITIVE_INFINITY; // Event function for 'proj bounce Rwall'
      double projSize2 = projSize/2;
      if (xdotProj>0 && _xProj>boxSize )
         __temp_event__ =boxSize- _xProj;
   
   return __temp_event__;
 }

 public boolean action () {
   int __state_i = 0;
   System.arraycopy(__state,__state_i, x, 0, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      y[_i] = __state[__state_i++];
      vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   boolean stopIntegration = userDefinedAction(); // 'proj bounce Rwall Events.collisionAction'
                        __state_i = 0;
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++) {
      __state[__state_i++] = y[_i];
      __state[__state_i++] = vy[_i];
   }
   __state[__state_i++] = xProj;
   __state[__state_i++] = yProj;
   __state[__state_i++] = ydotProjCur;
   __state[__state_i++] = t;
   return stopIntegration;
 }

private boolean userDefinedAction() {
        xdotProj = -Math.abs( xdotProj );
  return true; // This is the stopIntegration value
}

 } // Ends class _ODE_evolution1_Event9


 /**
  * RK4 is the default engine. The ODE registers itself under the page name "Newton Law (Motion)",
  * which _getODE, _getEventSolver and _setSolverClass look up.
  */
 _ODE_evolution1 () {
   __solverClass = org.opensourcephysics.numerics.ode_solvers.rk.RK4.class;
   __instantiateSolver();
   _privateOdesList.put("Newton Law (Motion)",this);
 }

/**
  * Gets the interpolated Event solver for this Ordinary Differential Equation
  * @return InterpolatorEventSolver
  */
 public org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver getEventSolver() { return __eventSolver; }

/** 
  * Sets the solver engine for this ODE according to a given class.
  * @param solverClass Class<?>
  */
 public void setSolverClass(Class<?> solverClass) {
   __solverClass = solverClass;
   __instantiateSolver();
 }

/**
  * Sets a solver type for this ODE according to a name provided.
  * The name is commonly a simplified solver type (e.g. Dormand-Price)
  * The name is not case sensitive
  * @param solverType String
  * @return String
  */
 public String setSolverClass(String solverType) {
   String basic = "org.opensourcephysics.numerics.ode_solvers.";
   // Matching is by substring on the trimmed, lower-cased name, tested in this order. "euler"
   // comes first, with "rich" selecting EulerRichardson. "fehl" with a 7 gives Fehlberg78,
   // otherwise Fehlberg8. "dorm" or "dopri" with an 8 gives Dopri853, otherwise Dopri5. An
   // unmatched name prints a message and returns null.
   String auxName = solverType.trim().toLowerCase();
   String className;

   if (auxName.indexOf("euler")>=0) {
       if (auxName.indexOf("rich")>=0) className = basic+"rk.EulerRichardson";
       else className =  basic+"rk.Euler";
   } else if (auxName.indexOf("verlet")>=0) {
       className = basic+"symplectic.VelocityVerlet";

   } else if (auxName.indexOf("runge")>=0)  className = basic+"rk.RK4";
   else if (auxName.indexOf("rk4")>=0)        className = basic+"rk.RK4";
   else if (auxName.indexOf("boga")>=0)      className = basic+"rk.BogackiShampine23";
   else if (auxName.indexOf("cash")>=0)       className = basic+"rk.CashKarp45";
   else if (auxName.indexOf("fehl")>=0)       {
       if (auxName.indexOf("7")>=0) className = basic+"rk.Fehlberg78";
       else className = basic+"rk.Fehlberg8";
   } else if ((auxName.indexOf("dorm")>=0)||(auxName.indexOf("dopri")>=0)) {
       if (auxName.indexOf("8")>=0) className = basic+"rk.Dopri853";
       else className = basic+"rk.Dopri5";
   } else if (auxName.indexOf("radau")>=0)  className = basic+"rk.Radau5";
   else {
     System.err.println("There is no solver with this name "+auxName);
     return null;
   }
   try {  setSolverClass(Class.forName(className)); }
   catch(Exception exc) {  exc.printStackTrace(); }
   // The class name is returned whenever a name matched, even if loading that class threw.
   return className;
 }

 private void __instantiateSolver() {
   // State layout: all x first, then y and vy interleaved per fish, then xProj, yProj, ydotProjCur
   // and t. With 32 fish that uses 32 + 64 + 4 = 100 slots, which matches the allocated 1 + 32 +
   // 32 + 32 + 1 + 1 + 1 = 100. __pushState, getRate, every evaluate/action pair and __privateStep
   // all walk this exact order. A new state variable must go in at the same position in every one
   // of them.
   __state = new double[ 1 + x.length + y.length + vy.length + 1 + 1 + 1];
   _x = new double[x.length];
   _y = new double[y.length];
   _vy = new double[vy.length];
   __pushState();
   try {
     Class<?> emptyClasses[] = {};
     Object emptyArgs[] = {};
     // If instantiation throws, the error is only printed and __solver keeps its previous engine.
     __solver = (org.opensourcephysics.numerics.ode_solvers.SolverEngine) 
                __solverClass.getDeclaredConstructor(emptyClasses).newInstance(emptyArgs);
   } catch (Exception exc) { exc.printStackTrace(); }
   __eventSolver = new org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver(__solver,this);
   __mustInitialize = true; // The new engine needs to be initialized
 }

/**
  * Sets whether this solver is enabled
  * @param enable boolean
  */
 public void setEnabled(boolean enable) { __isEnabled = enable; }

/**
  * Gets the current value of the independent variable
  * @return double
  */
 public double getIndependentVariableValue () { return __eventSolver.getIndependentVariableValue(); }

/**
  * Gets the step size of the internal time step used by the solver
  * @return double
  */
 public double getInternalStepSize () { return __eventSolver.getInternalStepSize(); }

/**
  * Tells whether the acceleration is independent or not on the velocities
  * @return boolean
  */
 public boolean isAccelerationIndependentOfVelocity() { return false; }

/**
  * Initializes this solver. Should be called during the model initialization phase
  */
@Override
 public void initializeSolver () {
   // If the array lengths differ from the scratch arrays, everything is rebuilt and initialization
   // restarts. After rebuilding the lengths match, so the recursion runs only once.
   if (__arraysChanged()) {
     __instantiateSolver(); // A complete initialization
     initializeSolver();
     return;
   }
   __pushState();
   __eventSolver.initialize(dt);
   __eventSolver.setBestInterpolation(false);
   __eventSolver.setMaximumInternalSteps(10000);
   // The event list is rebuilt from the enable flags on every initialization. This is why
   // _setPageEnabled re-initializes after toggling any event page.
   __eventSolver.removeAllEvents();
   if (_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());
   if (_isEnabled_evolution1_Event2) __eventSolver.addEvent(new _ODE_evolution1_Event2());
   if (_isEnabled_evolution1_Event3) __eventSolver.addEvent(new _ODE_evolution1_Event3());
   if (_isEnabled_evolution1_Event4) __eventSolver.addEvent(new _ODE_evolution1_Event4());
   if (_isEnabled_evolution1_Event5) __eventSolver.addEvent(new _ODE_evolution1_Event5());
   if (_isEnabled_evolution1_Event6) __eventSolver.addEvent(new _ODE_evolution1_Event6());
   if (_isEnabled_evolution1_Event7) __eventSolver.addEvent(new _ODE_evolution1_Event7());
   if (_isEnabled_evolution1_Event8) __eventSolver.addEvent(new _ODE_evolution1_Event8());
   if (_isEnabled_evolution1_Event9) __eventSolver.addEvent(new _ODE_evolution1_Event9());
   __eventSolver.setEstimateFirstStep(false);
   __eventSolver.setEnableExceptions(false);
   __eventSolver.setTolerances(0.00001,0.00001);
   __mustReinitialize = true;
   __mustInitialize = false;
 }

 /**
  * Any difference between the stored state and the current fields sets __mustReinitialize. Such
  * differences come from edits made outside the solver, such as keys, view edits or
  * initialization. The next step then restarts from the new values rather than from the solver's
  * own history. Each slot is compared before it is overwritten.
  */
 private void __pushState() {
   int __state_i = 0;
   // Compare the stored state with the current variables before overwriting it
   if (!__mustReinitialize) {
     int __check_i = __state_i;
     for (int _i=0; _i<x.length; _i++) {
           if (__state[__check_i++] != x[_i]) {
               __mustReinitialize = true;
               break;
           }
     }
   }
   System.arraycopy(x,0, __state, __state_i, x.length); __state_i += x.length;
 if (!__mustReinitialize) {
   int __check_i = __state_i;
   for (int _i=0; _i<y.length; _i++) {
     if (__state[__check_i++] != y[_i] || __state[__check_i++] != vy[_i])
     {
        __mustReinitialize = true;
        break;
     }
   }
 }
 for (int _i=0; _i<y.length; _i++)
 {
    __state[__state_i++] = y[_i];
    __state[__state_i++] = vy[_i];
 } 
 if (__state[__state_i] != xProj) __mustReinitialize = true;
 __state[__state_i++] = xProj;
 if (__state[__state_i] != yProj) __mustReinitialize = true;
 __state[__state_i++] = yProj;
 if (__state[__state_i] != ydotProjCur) __mustReinitialize = true;
 __state[__state_i++] = ydotProjCur;
 if (__state[__state_i] != t) __mustReinitialize = true;
 __state[__state_i++] = t;
 }

 private boolean __arraysChanged() {
   if (x.length != _x.length) return true;
   if (y.length != _y.length) return true;
   if (vy.length != _vy.length) return true;
   return false;
 }

/**
  * Forces this solver to reinitialize during its next step
  */
 public void resetSolver() {
   // Unlike automaticResetSolver, this makes the next step call userReinitialize instead of
   // reinitialize.
   __mustUserReinitialize = true;
 }

/**
  * Updates this solver before others are reset
  */
 public void automaticResetSolver() {
   __mustReinitialize = true;
 }

 private void __errorAction() {
   if (__ignoreErrors) return;
   System.err.println(__eventSolver.getErrorMessage());
   int response = javax.swing.JOptionPane.showConfirmDialog(
      _view.getComponent(_simulation.getMainWindow()),
      org.colos.ejs.library.Simulation.getEjsString("ODEError.Continue"),
      org.colos.ejs.library.Simulation.getEjsString("Error"),
      javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
   // OK_OPTION has the same value as YES_OPTION, so "Yes" means continue. From then on errors are
   // no longer reported. Cancel also pauses, and No only reinitializes.
   if (response == javax.swing.JOptionPane.OK_OPTION) { // continue => ignore the error
       __ignoreErrors = true;
   } else if (response==javax.swing.JOptionPane.CANCEL_OPTION) { // cancel and pause
       _pause();
   }
   __mustReinitialize = true; // Prepare for the next step
 }

/** 
  * Performs a simulation step
  * @return double
  */
 @Override
 public double step() { return __privateStep(false); }

/** 
  * Performs a simulation step performing an internal step from the solver engine
  * @return double
  */
 @Override
 public double solverStep() { return __privateStep(true); }

private double __privateStep(boolean useMaxStep) {
   if (!__isEnabled) return 0.0;
   // A dt of 0 turns a step into a no-op that returns 0.
   if (dt==0) return 0;
   if (__mustInitialize) initializeSolver();                 // The ODE is initialized if necessary
   if (__arraysChanged()) {                                  // In case the dimensions of any array has changed => ODE initialization
     __instantiateSolver(); // A complete initialization
     initializeSolver();
   }
   // Step sizes and tolerances are reapplied on every step, so a dt changed at run time takes
   // effect immediately.
   __eventSolver.setStepSize(dt);
   __eventSolver.setInternalStepSize(dt);
   __eventSolver.setMaximumInternalSteps(10000);
   __eventSolver.setTolerances(0.00001,0.00001);
   __pushState(); // Begin by pushing the current variables to an array
   // Check if any variable has changed by other events in the Model
   if (__mustUserReinitialize) {
     __eventSolver.userReinitialize();
     __mustUserReinitialize = false;
     __mustReinitialize = false;                                                     // Avoid reinitializing at the next step
     if (__eventSolver.getErrorCode()!=org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver.ERROR.NO_ERROR)
              __errorAction();                            // Warn of any error
   } else if (__mustReinitialize) {
     __eventSolver.reinitialize();
     __mustReinitialize = false;                                                     // Avoid reinitializing at the next step
     if (__eventSolver.getErrorCode()!=org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
   }
   double result = (useMaxStep) ? __eventSolver.maxStep() : __eventSolver.step();
   int __state_i = 0;
   // Results are copied back into the fields in the same layout as __pushState.
   System.arraycopy(__state,__state_i,x,0,x.length); __state_i += x.length;
   for (int _i=0; _i<y.length; _i++)
   {
     y[_i] = __state[__state_i++];
     vy[_i] = __state[__state_i++];
   }
   xProj = __state[__state_i++];
   yProj = __state[__state_i++];
   ydotProjCur = __state[__state_i++];
   t = __state[__state_i++];
   
   if (__eventSolver.getErrorCode()!=org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
   return result;
 }

/**
  * Gets the current state of variables in this Ordinary Differential Equation
  * @return double[]
  */
 @Override
 public double[] getState() { return __state; }

/**
  * Gets the rate function for this Ordinary Differential Equation
  * @param state double[]
  * @param rate double[]
  */
 @Override
 public void getRate(double[] state, double[] rate) {
   rate[rate.length-1] = 0;
   int __state_i = 0;
   int _i;
   double _x[] = this._x;
   System.arraycopy(state,__state_i, _x, 0, _x.length); __state_i += _x.length;
   double _y[] = this._y;
   double _vy[] = this._vy;
   for (int _i1=0; _i1<_y.length; _i1++) {
      _y[_i1] = state[__state_i++];
      _vy[_i1] = state[__state_i++];
   }
   double _xProj = state[__state_i++];
   double _yProj = state[__state_i++];
   double _ydotProjCur = state[__state_i++];
   double _t = state[__state_i++];

   // This part computes the ODE rates in the model -----------------
   int i = 0;
    
   for(_i=0; _i<_x.length; _i++) {
     // vx is not part of the state. Fish x-velocities come from the model field, stay constant
     // within a step and change only in event actions.
     rate[i++] = vx[_i];
   }
    for(_i=0; _i<_y.length; _i++) {
      rate[i++] = _vy[_i];
      // Every fish falls with the same g. Only the vertical velocity is integrated.
      rate[i++] = -g; 
    }
   // xdotProj is also a plain field, so the projectile moves uniformly in x between wall bounces.
   rate[i++] = xdotProj;
   rate[i++] = _ydotProjCur;
   // gProjCur is 0 until space is pressed, so a loaded projectile stays put. Once fired,
   // ydotProjCur changes at -1 m/s/s.
   rate[i++] = -gProjCur;
   rate[i++] = 1.0;
  }

} // Ends class _ODE_evolution1

/**
  * Reset of variables
  */
 public void _initialization1 () { // Model

    t = 0.0;
    score = 0;
    g = 0.5;
    double x0 = fishSize;
    double y0 = fishSize;
    // Fish are laid out on a grid with spacing 2 * fishSize = 1.2 m, starting at 0.6 m. A row
    // wraps once x0 exceeds boxSize - fishSize = 9.4, so x takes the values 0.6, 1.8, ... 9.0,
    // giving 8 per row. 32 fish fill rows at y = 0.6, 1.8, 3.0 and 4.2.
    for (int i=0; i<np; i++) {
       x[i] = x0;
       y[i] = y0;
       vis[i] = true;
       // This local angle shadows the cannon field, which is reset separately below.
       double angle = 2*Math.PI * Math.random();
       vx[i] = initialSpeed*Math.cos( angle );
       vy[i] = initialSpeed*Math.sin( angle);
       x0+= 2*fishSize;
       if (x0 > boxSize-fishSize){
       x0 = fishSize;
       y0 += 2*fishSize;
       }  
    }
    initializeProjectile();
    
    angle = 3.0 * Math.PI/2.0; // angle cannon (in rad)
    winVis = false;
    // The model starts paused. A press on the drawing panel resumes it.
    _pause();
 }

////////////////////////////////////////////////////////////////////////////
// Other methods
////////////////////////////////////////////////////////////////////////////
    
    public void initializeProjectile(){
   // Put the projectile back in the cannon
   yProj = 9.4  ; // y- position of projectile (m)
   xProj = 5.0  ; // x -position of projectile (m)
   xdotProj = 0.0; // x-velocity of projectile (m/s)
   ydotProjCur = 0.0; // y-velocity of projectile (m/s)
   gProjCur = 0.0; // Gravitational acceleration (m/s/s)

   projVis = false;
    }
    
    public void keyListener( int key) { 
   // parse key pressing: 'left' or 'right' move angle & space shoots the projectile
   if (key==java.awt.event.KeyEvent.VK_SPACE) {
      projVis = true;
      ydotProjCur = ydotProjNext;
      gProjCur = gProjNext;
      // Horizontal speed is 5 sin(rightAngle - angle). At the start angle 3π/2 it is 0 (straight
      // down), and at π it is 5 m/s to the right.
      xdotProj = 5.0 * Math.sin( rightAngle - angle);
    }
  if (key == java.awt.event.KeyEvent.VK_RIGHT && angle > Math.PI) {angle = angle - 2*Math.PI/30;}
  if (key == java.awt.event.KeyEvent.VK_LEFT && angle < 2*Math.PI) {angle = angle + 2*Math.PI/30;}
}

public void youWin(){
      // The game is won once no fish is visible any more
      boolean fishLeft = false;
      // Any visible fish keeps the game going. When none are left, winVis is shown and the model
      // pauses.
      for(int i=0; i<np; i++) {
        fishLeft = fishLeft || vis[i]; 
      }
      if (fishLeft == false) {
         winVis = true;
        _pause();  
        }
}

/**
  * Action for a press on the drawing panel
  */
 public void _method_for_drawingPanel_pressaction () { // Model
  _play(); 
 }

/**
  * Action for a key pressed on the drawing panel
  */
 public void _method_for_drawingPanel_keyAction () { // Model
       keyListener(myKey); 
 }

/**
  * Transformation method for shape cannonBarrel
  * @return double
  */
 public double _method_for_cannonBarrel_transformation () { // View
    // This is the same factor that sets the horizontal launch speed in keyListener.
    return Math.sin(rightAngle - angle); 
 }

/**
  * Retrieves the value for winText text string
  * @return String
  */
 public String _method_for_winText_text () { // View
   // t is the simulated time since initialization, in seconds.
   return "Your Time Was " + t + "s!"; 
 }

/**
  * Action for the reset button
  */
 public void _method_for_resetButton_action () { // Model
   _initialize(); 
 }

/**
  * Action for the number of fish field
  */
 public void _method_for_npNum_action () { // Model
    // This keeps np within 1..32, the limit stated on the field, before re-initializing.
    np = Math.min(np,32); 
    np = Math.max(np,1); 
   _initialize(); 
 }

/**
  * Action for the read me button
  */
 public void _method_for_readMe_action () { // Model
    _view.showDocument("./Midterm Project/FishinaBarrel Descriptor.pdf");
 }

}// End of class ShootingFishInBarrel
