/*
 * Builds the user interface of a fish-shooting game and keeps 32 named model variables in step
 * with it in both directions. The constructor links view and model, resets the model, builds the
 * Swing and 2D drawing elements on the event dispatch thread, and then registers one listener for
 * each variable. Values go from model to view in propagateValues, which pushes each variable
 * unless blockVariable has cleared that variable's flag. Values go from view to model in
 * read(String), which copies back only the named variable and sets its flag again. reset restores
 * the fixed element properties and turns every flag back on before the superclass reset runs.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlImageSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

/**
 * This class creates the EjsControl's view (user interface) 
 */

class ShootingFishInBarrelView extends EjsControl  implements View
{ 
                    // Allows for access to the variables and methods of Simulation from the View
  private ShootingFishInBarrelSimulation _simulation; 
  /**
   * The model cast from the simulation. read writes its public fields directly and propagateValues
   * reads them, so every name and type used below must match the model's own field declarations.
   */
  private ShootingFishInBarrel _model;
                                    // Elements of the user interface
  public Component topFrame;
  /**
   * Each of these handles is filled from getObject in createControl, so they all stay null until
   * that method has finished on the event dispatch thread.
   */
  public JPanel timerPanel;
  public JLabel timerLabel;
  public JTextField timerField;
  /**
   * The drawing area. Both axes run from 0 to boxSize with square scaling, so every element
   * coordinate set in createControl is in model units, not pixels.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Instruction texts. They are placed at fixed coordinates that are not tied to boxSize.
   */
  public ElementText clickToPlay;
  public ElementText newGame;
  public ElementText arrowKeys;
  public ElementText spaceBar;
  public ElementShape fishContainer;
  /**
   * Image set with one fish per element. Its count, positions and visibility are bound to np, x, y
   * and vis.
   */
  public Set fishSet;
  public ElementShape cannonBarrel;
  /**
   * Projectile image placed at xProj, yProj. It is visible only while projVis is true.
   */
  public ElementImage projSpear;
  /**
   * Message whose visibility is bound to winVis and whose text comes from a model method.
   */
  public ElementText winText;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton resetButton;
  public JLabel npLabel;
  /**
   * Editable field bound to np. It also runs the model's npNum action.
   */
  public JTextField npNum;
  public JLabel fishgLabel;
  /**
   * Editable field bound to g.
   */
  public JTextField fishgField;
  public JPanel conditionsPanel;
  public JLabel scoreLabel;
  /**
   * Read-only field that shows score.
   */
  public JTextField scoreField;
  public JButton readMe;
                                // Variables whose change needs to be noticed
  private boolean __g_canBeChanged__ = true;
  /**
   * This flag and the ones next to it each pair with the model variable named inside it. True lets
   * propagateValues push that variable to the view. False, set by blockVariable, holds it back
   * until read copies the view's value in again or reset runs.
   */
  private boolean __gProjCur_canBeChanged__ = true;
  private boolean __gProjNext_canBeChanged__ = true;
  private boolean __boxSize_canBeChanged__ = true;
  private boolean __fishSize_canBeChanged__ = true;
  private boolean __initialSpeed_canBeChanged__ = true;
  private boolean __bounceIndex_canBeChanged__ = true;
  private boolean __firstIndex_canBeChanged__ = true;
  private boolean __secondIndex_canBeChanged__ = true;
  private boolean __shotIndex_canBeChanged__ = true;
  private boolean __projSize_canBeChanged__ = true;
  private boolean __score_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __yProj_canBeChanged__ = true;
  private boolean __xProj_canBeChanged__ = true;
  private boolean __ydotProjCur_canBeChanged__ = true;
  private boolean __ydotProjNext_canBeChanged__ = true;
  private boolean __xdotProj_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __rightAngle_canBeChanged__ = true;
  private boolean __xAim_canBeChanged__ = true;
  private boolean __yAim_canBeChanged__ = true;
  private boolean __vis_canBeChanged__ = true;
  private boolean __myKey_canBeChanged__ = true;
  private boolean __projVis_canBeChanged__ = true;
  private boolean __winVis_canBeChanged__ = true;

                                // Constructor of the view
  public ShootingFishInBarrelView(ShootingFishInBarrelSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation  = _simulation; 
    // The model comes from the simulation and is cast to this game's model class. A model of any
    // other class makes this cast throw ClassCastException.
    _model = (ShootingFishInBarrel) _simulation.getModel();
                                // Set the model's view
    _model._view = this;
                                // Tells the linked actions their parents
    addTarget("_simulation",_simulation); 
    // Registers the model under the name "_model". Action strings in createControl, such as
    // "_model._method_for_resetButton_action()", name methods of this object through that target.
    addTarget("_model",_model); 
                                // Initialize all variables
    _model._resetModel();
    // The model is reset before any element exists. As a result, the values pushed by the update
    // calls below are its starting values.
    initialize();
                                // Prevent the Simulation from being updated
    setUpdateSimulation(false);
                                // Set the codebase of the application
    try {
      // Takes the resource base from the jnlp.codebase system property. If the property is absent
      // or is not a valid URL, the exception is swallowed and the codebase stays unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception e) { }
                                // Update the user interface
    update();
                                // Create the interface elements on the event dispatch thread
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {  try {  
        // Off the event dispatch thread, invokeAndWait blocks until createControl has returned.
        // This ensures the update and the listener registration that follow run after the elements
        // are built. A failure inside createControl is only printed, and construction carries on.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl();} }  );
      } catch(InvocationTargetException exc) { exc.printStackTrace();  
      } catch(InterruptedException exc) {  exc.printStackTrace(); }
    }
    addElementsMenuEntries(); // Adds elements in Elements menu
                                // Update the user interface
    update();
                                // Allow the Simulation to be updated
    setUpdateSimulation(true);
                                // Adds the listeners
    addListener("g");
    // One listener per model variable, matching the set of canBeChanged flags one for one. A new
    // model variable needs a listener here, a flag, and a branch in read, propagateValues,
    // blockVariable and reset for the two sides to stay in step.
    addListener("gProjCur");
    addListener("gProjNext");
    addListener("boxSize");
    addListener("fishSize");
    addListener("initialSpeed");
    addListener("bounceIndex");
    addListener("firstIndex");
    addListener("secondIndex");
    addListener("shotIndex");
    addListener("projSize");
    addListener("score");
    // np sets how many fish fishSet draws and is editable through npNum.
    addListener("np");
    // x and y are the fish position arrays that fishSet reads element by element.
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("t");
    addListener("dt");
    addListener("yProj");
    addListener("xProj");
    addListener("ydotProjCur");
    addListener("ydotProjNext");
    addListener("xdotProj");
    addListener("angle");
    addListener("rightAngle");
    addListener("xAim");
    addListener("yAim");

    // vis is a boolean array with one visibility entry per fish, read by fishSet.
    addListener("vis");

    // myKey is also the drawing panel's keyPressed binding, so the key the player presses reaches
    // the model through this variable.
    addListener("myKey");
    addListener("projVis");
    // winVis controls whether winText is shown.
    addListener("winVis");
  }
   
                    // Communication from the view to the model
  public void read() {}
  
  /**
   * Called with the name of one variable the view has changed. Each name is checked with its own
   * test, so an unknown name matches nothing and changes nothing. Scalars are read with getDouble,
   * getInt or getBoolean to match the type of the model field, so changing a field's type needs
   * the matching getter here. After each copy, the variable's flag is set true again so
   * propagateValues resumes sending it.
   */
  public void read(String _vName) {
                                 // Copy the changed variable from the view into the model
      if("g".equals(_vName)) {
        // Edits typed into fishgField arrive through this branch, because that field is bound to
        // g.
        _model.g = getDouble("g");
        __g_canBeChanged__ = true;
      }
      if("gProjCur".equals(_vName)) {
        _model.gProjCur = getDouble("gProjCur");
        __gProjCur_canBeChanged__ = true;
      }
      if("gProjNext".equals(_vName)) {
        _model.gProjNext = getDouble("gProjNext");
        __gProjNext_canBeChanged__ = true;
      }
      if("boxSize".equals(_vName)) {
        _model.boxSize = getDouble("boxSize");
        __boxSize_canBeChanged__ = true;
      }
      if("fishSize".equals(_vName)) {
        _model.fishSize = getDouble("fishSize");
        __fishSize_canBeChanged__ = true;
      }
      if("initialSpeed".equals(_vName)) {
        // initialSpeed is a double and goes through getDouble, like g and boxSize above.
        _model.initialSpeed = getDouble("initialSpeed");
        __initialSpeed_canBeChanged__ = true;
      }
      if("bounceIndex".equals(_vName)) {
        // The indices, projSize, score, np and myKey are int fields and go through getInt.
        // getDouble would not compile against an int field.
        _model.bounceIndex = getInt("bounceIndex");
        __bounceIndex_canBeChanged__ = true;
      }
      if("firstIndex".equals(_vName)) {
        _model.firstIndex = getInt("firstIndex");
        __firstIndex_canBeChanged__ = true;
      }
      if("secondIndex".equals(_vName)) {
        _model.secondIndex = getInt("secondIndex");
        __secondIndex_canBeChanged__ = true;
      }
      if("shotIndex".equals(_vName)) {
        _model.shotIndex = getInt("shotIndex");
        __shotIndex_canBeChanged__ = true;
      }
      if("projSize".equals(_vName)) {
        // projSize is an int here, even though the drawn projectile uses fixed decimal sizes.
        _model.projSize = getInt("projSize");
        __projSize_canBeChanged__ = true;
      }
      if("score".equals(_vName)) {
        // score is only displayed read-only in scoreField, but a view change to it is still copied
        // back like any other variable.
        _model.score = getInt("score");
        __score_canBeChanged__ = true;
      }
      if("np".equals(_vName)) {
        // Editing npNum arrives here. Only the count changes: this method does not resize the x,
        // y, vx, vy or vis arrays.
        _model.np = getInt("np");
        __np_canBeChanged__ = true;
      }
      if("x".equals(_vName)) {
                          // Get data
          double[] _input = (double[]) getValue("x").getObject();
                          // Initial length
          int _length = _input.length;
                          // Adjust length if necessary
          if(_length > _model.x.length) _length = _model.x.length;
                          // Assign values to model variable
          for(int _i = 0; _i < _length; _i++) {
              // Values are copied one by one into the model's existing array rather than replacing
              // it, and the count is the shorter of the two lengths. For example, 5 input values
              // into a model array of 3 copy indices 0 to 2 and drop the rest. 2 values into an
              // array of 3 leave index 2 unchanged.
              _model.x[_i] = _input[_i];
          }
        __x_canBeChanged__ = true;
      }
      if("y".equals(_vName)) {
                          // Get data
          double[] _input = (double[]) getValue("y").getObject();
                          // Initial length
          int _length = _input.length;
                          // Adjust length if necessary
          if(_length > _model.y.length) _length = _model.y.length;
                          // Assign values to model variable
          for(int _i = 0; _i < _length; _i++) {
              // Same bounded copy as for x: at most y.length values are written.
              _model.y[_i] = _input[_i];
          }
        __y_canBeChanged__ = true;
      }
      if("vx".equals(_vName)) {
                          // Get data
          double[] _input = (double[]) getValue("vx").getObject();
                          // Initial length
          int _length = _input.length;
                          // Adjust length if necessary
          if(_length > _model.vx.length) _length = _model.vx.length;
                          // Assign values to model variable
          for(int _i = 0; _i < _length; _i++) {
              // The velocity arrays follow the same rule, capped at the model array's length.
              _model.vx[_i] = _input[_i];
          }
        __vx_canBeChanged__ = true;
      }
      if("vy".equals(_vName)) {
                          // Get data
          double[] _input = (double[]) getValue("vy").getObject();
                          // Initial length
          int _length = _input.length;
                          // Adjust length if necessary
          if(_length > _model.vy.length) _length = _model.vy.length;
                          // Assign values to model variable
          for(int _i = 0; _i < _length; _i++) {
              _model.vy[_i] = _input[_i];
          }
        __vy_canBeChanged__ = true;
      }
      if("t".equals(_vName)) {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
      }
      if("dt".equals(_vName)) {
        _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
      }
      if("yProj".equals(_vName)) {
        // The projectile position goes straight into the model fields that projSpear is bound to.
        _model.yProj = getDouble("yProj");
        __yProj_canBeChanged__ = true;
      }
      if("xProj".equals(_vName)) {
        _model.xProj = getDouble("xProj");
        __xProj_canBeChanged__ = true;
      }
      if("ydotProjCur".equals(_vName)) {
        _model.ydotProjCur = getDouble("ydotProjCur");
        __ydotProjCur_canBeChanged__ = true;
      }
      if("ydotProjNext".equals(_vName)) {
        _model.ydotProjNext = getDouble("ydotProjNext");
        __ydotProjNext_canBeChanged__ = true;
      }
      if("xdotProj".equals(_vName)) {
        _model.xdotProj = getDouble("xdotProj");
        __xdotProj_canBeChanged__ = true;
      }
      if("angle".equals(_vName)) {
        // angle and rightAngle are copied as plain doubles. No range check is made here.
        _model.angle = getDouble("angle");
        __angle_canBeChanged__ = true;
      }
      if("rightAngle".equals(_vName)) {
        _model.rightAngle = getDouble("rightAngle");
        __rightAngle_canBeChanged__ = true;
      }
      if("xAim".equals(_vName)) {
        // The aim point is copied as given, without any check.
        _model.xAim = getDouble("xAim");
        __xAim_canBeChanged__ = true;
      }
      if("yAim".equals(_vName)) {
        _model.yAim = getDouble("yAim");
        __yAim_canBeChanged__ = true;
      }
      if("vis".equals(_vName)) {
                          // Get data
          boolean[] _input = (boolean[]) getValue("vis").getObject();
                          // Initial length
          int _length = _input.length;
                          // Adjust length if necessary
          if(_length > _model.vis.length) _length = _model.vis.length;
                          // Assign values to model variable
          for(int _i = 0; _i < _length; _i++) {
              // Visibility flags use the same bounded copy, so a shorter input leaves the
              // remaining fish's visibility as it was.
              _model.vis[_i] = _input[_i];
          }
        __vis_canBeChanged__ = true;
      }
      if("myKey".equals(_vName)) {
        // Receives the key code stored by the drawing panel's keyPressed binding.
        _model.myKey = getInt("myKey");
        __myKey_canBeChanged__ = true;
      }
      if("projVis".equals(_vName)) {
        // projVis and winVis are booleans and use getBoolean.
        _model.projVis = getBoolean("projVis");
        __projVis_canBeChanged__ = true;
      }
      if("winVis".equals(_vName)) {
        _model.winVis = getBoolean("winVis");
        __winVis_canBeChanged__ = true;
      }
  }
  
                 // Communication from the model to the view
  public void propagateValues() {
    // The run state is sent first on every call, with no flag guarding it.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
                                // Propagate only those values that can change
    if(__g_canBeChanged__) {
      // Each guarded setValue pushes one model value. A blocked variable keeps whatever the view
      // shows until its flag is set again.
      setValue("g",_model.g);
    }
    if(__gProjCur_canBeChanged__) {
      setValue("gProjCur",_model.gProjCur);
    }
    if(__gProjNext_canBeChanged__) {
      setValue("gProjNext",_model.gProjNext);
    }
    if(__boxSize_canBeChanged__) {
      setValue("boxSize",_model.boxSize);
    }
    if(__fishSize_canBeChanged__) {
      setValue("fishSize",_model.fishSize);
    }
    if(__initialSpeed_canBeChanged__) {
      setValue("initialSpeed",_model.initialSpeed);
    }
    if(__bounceIndex_canBeChanged__) {
      setValue("bounceIndex",_model.bounceIndex);
    }
    if(__firstIndex_canBeChanged__) {
      setValue("firstIndex",_model.firstIndex);
    }
    if(__secondIndex_canBeChanged__) {
      setValue("secondIndex",_model.secondIndex);
    }
    if(__shotIndex_canBeChanged__) {
      setValue("shotIndex",_model.shotIndex);
    }
    if(__projSize_canBeChanged__) {
      setValue("projSize",_model.projSize);
    }
    if(__score_canBeChanged__) {
      // score reaches scoreField through this push, formatted as a whole number.
      setValue("score",_model.score);
    }
    if(__np_canBeChanged__) {
      // A pushed np changes the number of elements in fishSet.
      setValue("np",_model.np);
    }
    if(__x_canBeChanged__) {
      // Arrays are handed over whole at the model's full length. read later copies back at most
      // that many entries.
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__vx_canBeChanged__) {
      setValue("vx",_model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy",_model.vy);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__yProj_canBeChanged__) {
      // yProj and xProj move the projectile image on each push.
      setValue("yProj",_model.yProj);
    }
    if(__xProj_canBeChanged__) {
      setValue("xProj",_model.xProj);
    }
    if(__ydotProjCur_canBeChanged__) {
      setValue("ydotProjCur",_model.ydotProjCur);
    }
    if(__ydotProjNext_canBeChanged__) {
      setValue("ydotProjNext",_model.ydotProjNext);
    }
    if(__xdotProj_canBeChanged__) {
      setValue("xdotProj",_model.xdotProj);
    }
    if(__angle_canBeChanged__) {
      // The aim angle is pushed like any other double. The barrel's turn comes from the model's
      // transformation method, not from this value.
      setValue("angle",_model.angle);
    }
    if(__rightAngle_canBeChanged__) {
      setValue("rightAngle",_model.rightAngle);
    }
    if(__xAim_canBeChanged__) {
      setValue("xAim",_model.xAim);
    }
    if(__yAim_canBeChanged__) {
      setValue("yAim",_model.yAim);
    }
    if(__vis_canBeChanged__) {
      // vis decides which fish are drawn.
      setValue("vis",_model.vis);
    }
    if(__myKey_canBeChanged__) {
      setValue("myKey",_model.myKey);
    }
    if(__projVis_canBeChanged__) {
      // projVis and winVis toggle the projectile and the win message.
      setValue("projVis",_model.projVis);
    }
    if(__winVis_canBeChanged__) {
      setValue("winVis",_model.winVis);
    }
  }
  
  /**
   * Clears the named variable's flag so that propagateValues stops overwriting it. Each name
   * matches at most one test, and an unknown name does nothing. The flag is turned back on by read
   * for that same name, or by reset.
   */
  public void blockVariable(String _vName) {
                                 // Block the variables from being propagated to the view
      if("g".equals(_vName)) __g_canBeChanged__ = false;
      if("gProjCur".equals(_vName)) __gProjCur_canBeChanged__ = false;
      if("gProjNext".equals(_vName)) __gProjNext_canBeChanged__ = false;
      if("boxSize".equals(_vName)) __boxSize_canBeChanged__ = false;
      if("fishSize".equals(_vName)) __fishSize_canBeChanged__ = false;
      if("initialSpeed".equals(_vName)) __initialSpeed_canBeChanged__ = false;
      if("bounceIndex".equals(_vName)) __bounceIndex_canBeChanged__ = false;
      if("firstIndex".equals(_vName)) __firstIndex_canBeChanged__ = false;
      if("secondIndex".equals(_vName)) __secondIndex_canBeChanged__ = false;
      if("shotIndex".equals(_vName)) __shotIndex_canBeChanged__ = false;
      if("projSize".equals(_vName)) __projSize_canBeChanged__ = false;
      if("score".equals(_vName)) __score_canBeChanged__ = false;
      if("np".equals(_vName)) __np_canBeChanged__ = false;
      if("x".equals(_vName)) __x_canBeChanged__ = false;
      if("y".equals(_vName)) __y_canBeChanged__ = false;
      if("vx".equals(_vName)) __vx_canBeChanged__ = false;
      if("vy".equals(_vName)) __vy_canBeChanged__ = false;
      if("t".equals(_vName)) __t_canBeChanged__ = false;
      if("dt".equals(_vName)) __dt_canBeChanged__ = false;
      if("yProj".equals(_vName)) __yProj_canBeChanged__ = false;
      if("xProj".equals(_vName)) __xProj_canBeChanged__ = false;
      if("ydotProjCur".equals(_vName)) __ydotProjCur_canBeChanged__ = false;
      if("ydotProjNext".equals(_vName)) __ydotProjNext_canBeChanged__ = false;
      if("xdotProj".equals(_vName)) __xdotProj_canBeChanged__ = false;
      if("angle".equals(_vName)) __angle_canBeChanged__ = false;
      if("rightAngle".equals(_vName)) __rightAngle_canBeChanged__ = false;
      if("xAim".equals(_vName)) __xAim_canBeChanged__ = false;
      if("yAim".equals(_vName)) __yAim_canBeChanged__ = false;
      if("vis".equals(_vName)) __vis_canBeChanged__ = false;
      if("myKey".equals(_vName)) __myKey_canBeChanged__ = false;
      if("projVis".equals(_vName)) __projVis_canBeChanged__ = false;
      if("winVis".equals(_vName)) __winVis_canBeChanged__ = false;
  }
                                // Creation of the elements and frames of the interface
  private void createControl() {
       // Create visualization tree
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // Main window in border layout: timerPanel north, drawingPanel centre, controlPanel south.
    // Every element built below names its container through the "parent" property and registers
    // updateAfterModelAction() as its second action. Property values such as "boxSize", "np" or
    // "xProj" name listened model variables, and values wrapped in "%" call model methods.
    topFrame = (Component) addElement(new ControlFrame(),"topFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("waitForReset","true")
            .setProperty("title","Fish in a Barrel")
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","21,45")
            .setProperty("size","625,571")
            .getObject();
      // Strip at the top that holds the time label and the read-only time field.
      timerPanel = (JPanel) addElement(new ControlPanel(),"timerPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","north")
              .setProperty("parent","topFrame")
              .setProperty("layout","FLOW:center,0,0")
              .getObject();
        timerLabel = (JLabel) addElement(new ControlLabel(),"timerLabel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","north")
                .setProperty("parent","timerPanel")
                .setProperty("text","Time =")
                .setProperty("font","Monospaced,BOLD,10")
                .getObject();
        // Shows t with pattern 0.00, so 3.14159 appears as 3.14. editable false keeps the player
        // from typing a time.
        timerField = (JTextField) addElement(new ControlParsedNumberField(),"timerField")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","timerPanel")
                .setProperty("variable","t")
                .setProperty("format","0.00")
                .setProperty("editable","false")
                .setProperty("columns","5")
                .setProperty("font","Monospaced,BOLD,10")
                .getObject();
      // Mouse presses and key events run the model's press and key methods, and the pressed key is
      // stored in myKey. Autoscale is off, so the view stays fixed at 0 to boxSize and does not
      // follow the fish.
      drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","topFrame")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","0")
              .setProperty("maximumX","boxSize")
              .setProperty("minimumY","0")
              .setProperty("maximumY","boxSize")
              .setProperty("square","true")
              .setProperty("pressaction","_model._method_for_drawingPanel_pressaction()")
              .setProperty("keyAction","_model._method_for_drawingPanel_keyAction()")
              .setProperty("keyPressed","myKey")
              .getObject();
        // Constant coordinates such as 1.4, 9.6 do not scale with boxSize. Changing boxSize moves
        // these texts relative to the box.
        clickToPlay = (ElementText) addElement(new ControlText2D(),"clickToPlay")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","1.4")
                .setProperty("y","9.6")
                .setProperty("sizeX","2.5")
                .setProperty("sizeY",".5")
                .setProperty("text","Click to Play!")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("fillColor","BLUE")
                .getObject();
        // Second instruction line, placed just below clickToPlay.
        newGame = (ElementText) addElement(new ControlText2D(),"newGame")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","1.25")
                .setProperty("y","9.25")
                .setProperty("sizeX","2.25")
                .setProperty("sizeY","0.3")
                .setProperty("text","Hit Restart for a New Game")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE")
                .setProperty("fillColor","BLUE")
                .getObject();
        // Instruction texts step down in y by 0.35 or 0.3 so the lines do not overlap: 9.6, 9.25,
        // 8.9, 8.6.
        arrowKeys = (ElementText) addElement(new ControlText2D(),"arrowKeys")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","1.1")
                .setProperty("y","8.9")
                .setProperty("sizeX","2")
                .setProperty("sizeY","0.3")
                .setProperty("text","Aim with L/R Arrow Keys")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE")
                .getObject();
        // Last instruction line, at y 8.6.
        spaceBar = (ElementText) addElement(new ControlText2D(),"spaceBar")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","1.1")
                .setProperty("y","8.6")
                .setProperty("sizeX","2")
                .setProperty("sizeY","0.3")
                .setProperty("text","Shoot with Space Bar")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE")
                .setProperty("fillColor","BLUE")
                .getObject();
        // With SOUTH_WEST positioning, the red outline's lower-left corner sits at (0,0) and it
        // spans boxSize in each direction, matching the panel limits. fillColor null leaves the
        // inside unfilled so the fish show through.
        fishContainer = (ElementShape) addElement(new ControlShape2D(),"fishContainer")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("sizeX","boxSize")
                .setProperty("sizeY","boxSize")
                .setProperty("style","RECTANGLE")
                .setProperty("elementposition","SOUTH_WEST")
                .setProperty("lineColor","RED")
                .setProperty("fillColor","null")
                .setProperty("lineWidth","5")
                .getObject();
        // numberOfElements is bound to np, so np sets how many entries of x, y and vis are drawn.
        // Each fish is drawn fishSize wide and tall.
        fishSet = (Set) addElement(new ControlImageSet2D(),"fishSet")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("numberOfElements","np")
                .setProperty("x","x")
                .setProperty("y","y")
                .setProperty("sizeX","fishSize")
                .setProperty("sizeY","fishSize")
                .setProperty("visible","vis")
                .setProperty("enabledPosition","true")
                .setProperty("imageFile","./Midterm Project/blue_wide_cartoon_fish_wallpaper.png")
                .getObject();
        // The barrel is a fixed rectangle centred at (5, 9.3). Its rotation comes only from the
        // transformation returned by the model method, which is evaluated when the view updates.
        cannonBarrel = (ElementShape) addElement(new ControlShape2D(),"cannonBarrel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","5")
                .setProperty("y","9.3")
                .setProperty("sizeX","0.4")
                .setProperty("sizeY","1.3")
                .setProperty("transformation","%_model._method_for_cannonBarrel_transformation()%")
                .setProperty("visible","true")
                .setProperty("style","RECTANGLE")
                .setProperty("lineColor","GRAY")
                .setProperty("fillColor","LIGHTGRAY")
                .setProperty("lineWidth","2")
                .getObject();
        // Fixed 0.4 by 0.7 image. Only its position and visibility follow the model.
        projSpear = (ElementImage) addElement(new ControlImage2D(),"projSpear")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","xProj")
                .setProperty("y","yProj")
                .setProperty("sizeX","0.4")
                .setProperty("sizeY","0.7")
                .setProperty("visible","projVis")
                .setProperty("imageFile","./Midterm Project/harpoon.png")
                .getObject();
        // Win message at (5,5). It is shown only while winVis is true, and its text comes from the
        // model method.
        winText = (ElementText) addElement(new ControlText2D(),"winText")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","5")
                .setProperty("y","5")
                .setProperty("sizeX","5")
                .setProperty("visible","winVis")
                .setProperty("text","%_model._method_for_winText_text()%")
                .setProperty("font","Arial,PLAIN,10")
                .getObject();
      // Bottom bar in border layout, with buttonPanel on the west and conditionsPanel on the east.
      controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","south")
              .setProperty("parent","topFrame")
              .setProperty("layout","border")
              .getObject();
        // Left-aligned flow holding the reset button and the fish-count and g fields.
        buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","west")
                .setProperty("parent","controlPanel")
                .setProperty("layout","FLOW:left,3,0")
                .getObject();
          // Runs the model's reset action when clicked.
          resetButton = (JButton) addElement(new ControlButton(),"resetButton")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","buttonPanel")
                  .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                  .setProperty("action","_model._method_for_resetButton_action()")
                  .getObject();
          // Label for the fish-count field next to it.
          npLabel = (JLabel) addElement(new ControlLabel(),"npLabel")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("position","east")
                  .setProperty("parent","buttonPanel")
                  .setProperty("text","# of Fish =")
                  .getObject();
          // Integer field bound to np, with pattern 0 so that 7.0 shows as 7. It also runs the
          // model's npNum action, where any rebuild for the new count happens.
          npNum = (JTextField) addElement(new ControlParsedNumberField(),"npNum")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("position","west")
                  .setProperty("parent","buttonPanel")
                  .setProperty("variable","np")
                  .setProperty("format","0")
                  .setProperty("action","_model._method_for_npNum_action()")
                  .setProperty("columns","2")
                  .getObject();
          // Label for the gravity field.
          fishgLabel = (JLabel) addElement(new ControlLabel(),"fishgLabel")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","buttonPanel")
                  .setProperty("text","Fish g =")
                  .getObject();
          // Editable field for g with pattern 0.0#. For example, 10 shows as 10.0 and 9.81 as
          // 9.81.
          fishgField = (JTextField) addElement(new ControlParsedNumberField(),"fishgField")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","buttonPanel")
                  .setProperty("variable","g")
                  .setProperty("format","0.0#")
                  .setProperty("columns","3")
                  .getObject();
        // Right-aligned flow holding the score and the ReadMe button.
        conditionsPanel = (JPanel) addElement(new ControlPanel(),"conditionsPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","east")
                .setProperty("parent","controlPanel")
                .setProperty("layout","FLOW:right,0,0")
                .getObject();
          // Label for the read-only score field.
          scoreLabel = (JLabel) addElement(new ControlLabel(),"scoreLabel")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","conditionsPanel")
                  .setProperty("text","Fish Shot =")
                  .getObject();
          // Shows score as a whole number. Since editable is false, score only changes from the
          // model side.
          scoreField = (JTextField) addElement(new ControlParsedNumberField(),"scoreField")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","conditionsPanel")
                  .setProperty("variable","score")
                  .setProperty("format","0")
                  .setProperty("editable","false")
                  .setProperty("columns","3")
                  .getObject();
          // ReadMe button that runs the model's readMe action.
          readMe = (JButton) addElement(new ControlButton(),"readMe")
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                  .setProperty("parent","conditionsPanel")
                  .setProperty("text","ReadMe")
                  .setProperty("image","/org/opensourcephysics/resources/controls/images/inspect.gif")
                  .setProperty("action","_model._method_for_readMe_action()")
                  .setProperty("font","Arial,BOLD,10")
                  .getObject();
  }
                                // Methods to reset the simulation and user-interface values
  public void reset() {
    // Reapplies only the fixed properties. Properties bound to variables, such as maximumX, sizeX
    // for the box, numberOfElements and the visible bindings, are not set here and keep following
    // the model.
    getElement("topFrame")
            .setProperty("title","Fish in a Barrel")
            .setProperty("visible","true");
      // Bare getElement calls like this one set no property. They only look the element up.
      getElement("timerPanel");
        getElement("timerLabel")
                .setProperty("text","Time =")
                .setProperty("font","Monospaced,BOLD,10");
        getElement("timerField")
                .setProperty("format","0.00")
                .setProperty("editable","false")
                .setProperty("columns","5")
                .setProperty("font","Monospaced,BOLD,10");
      // maximumX and maximumY are not set again here because they stay bound to boxSize.
      getElement("drawingPanel")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","0")
              .setProperty("minimumY","0")
              .setProperty("square","true");
        // The instruction texts get back their fixed positions, sizes, fonts and colours.
        getElement("clickToPlay")
                .setProperty("x","1.4")
                .setProperty("y","9.6")
                .setProperty("sizeX","2.5")
                .setProperty("sizeY",".5")
                .setProperty("text","Click to Play!")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("fillColor","BLUE");
        getElement("newGame")
                .setProperty("x","1.25")
                .setProperty("y","9.25")
                .setProperty("sizeX","2.25")
                .setProperty("sizeY","0.3")
                .setProperty("text","Hit Restart for a New Game")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE")
                .setProperty("fillColor","BLUE");
        getElement("arrowKeys")
                .setProperty("x","1.1")
                .setProperty("y","8.9")
                .setProperty("sizeX","2")
                .setProperty("sizeY","0.3")
                .setProperty("text","Aim with L/R Arrow Keys")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE");
        getElement("spaceBar")
                .setProperty("x","1.1")
                .setProperty("y","8.6")
                .setProperty("sizeX","2")
                .setProperty("sizeY","0.3")
                .setProperty("text","Shoot with Space Bar")
                .setProperty("font","Arial,PLAIN,10")
                .setProperty("lineColor","BLUE")
                .setProperty("fillColor","BLUE");
        // The box outline regains its style and colours. Its size stays bound to boxSize.
        getElement("fishContainer")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("style","RECTANGLE")
                .setProperty("elementposition","SOUTH_WEST")
                .setProperty("lineColor","RED")
                .setProperty("fillColor","null")
                .setProperty("lineWidth","5");
        // fishSet regains only enabledPosition and its image file. Its count, positions, sizes and
        // visibility stay bound to model variables.
        getElement("fishSet")
                .setProperty("enabledPosition","true")
                .setProperty("imageFile","./Midterm Project/blue_wide_cartoon_fish_wallpaper.png");
        getElement("cannonBarrel")
                .setProperty("x","5")
                .setProperty("y","9.3")
                .setProperty("sizeX","0.4")
                .setProperty("sizeY","1.3")
                .setProperty("visible","true")
                .setProperty("style","RECTANGLE")
                .setProperty("lineColor","GRAY")
                .setProperty("fillColor","LIGHTGRAY")
                .setProperty("lineWidth","2");
        // projSpear regains only its size and image. Its position and visibility stay bound to
        // xProj, yProj and projVis.
        getElement("projSpear")
                .setProperty("sizeX","0.4")
                .setProperty("sizeY","0.7")
                .setProperty("imageFile","./Midterm Project/harpoon.png");
        // winText keeps its bound text and visibility, and regains only its placement and font.
        getElement("winText")
                .setProperty("x","5")
                .setProperty("y","5")
                .setProperty("sizeX","5")
                .setProperty("font","Arial,PLAIN,10");
      getElement("controlPanel");
        getElement("buttonPanel");
          // The reset button regains its image. Its action binding is left as createControl set
          // it.
          getElement("resetButton")
                  .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
          getElement("npLabel")
                  .setProperty("text","# of Fish =");
          // npNum regains its format and width. Its np binding and action are unchanged.
          getElement("npNum")
                  .setProperty("format","0")
                  .setProperty("columns","2");
          getElement("fishgLabel")
                  .setProperty("text","Fish g =");
          // fishgField regains pattern 0.0# and a width of 3 columns.
          getElement("fishgField")
                  .setProperty("format","0.0#")
                  .setProperty("columns","3");
        getElement("conditionsPanel");
          getElement("scoreLabel")
                  .setProperty("text","Fish Shot =");
          // scoreField is made read-only again along with its format and width.
          getElement("scoreField")
                  .setProperty("format","0")
                  .setProperty("editable","false")
                  .setProperty("columns","3");
          // The ReadMe button regains its label, icon and font.
          getElement("readMe")
                  .setProperty("text","ReadMe")
                  .setProperty("image","/org/opensourcephysics/resources/controls/images/inspect.gif")
                  .setProperty("font","Arial,BOLD,10");
    // All flags are switched back on, so the next propagateValues pushes every variable, including
    // any that were blocked before the reset.
    __g_canBeChanged__ = true;
    __gProjCur_canBeChanged__ = true;
    __gProjNext_canBeChanged__ = true;
    __boxSize_canBeChanged__ = true;
    __fishSize_canBeChanged__ = true;
    __initialSpeed_canBeChanged__ = true;
    __bounceIndex_canBeChanged__ = true;
    __firstIndex_canBeChanged__ = true;
    __secondIndex_canBeChanged__ = true;
    __shotIndex_canBeChanged__ = true;
    __projSize_canBeChanged__ = true;
    __score_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __yProj_canBeChanged__ = true;
    __xProj_canBeChanged__ = true;
    __ydotProjCur_canBeChanged__ = true;
    __ydotProjNext_canBeChanged__ = true;
    __xdotProj_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __rightAngle_canBeChanged__ = true;
    __xAim_canBeChanged__ = true;
    __yAim_canBeChanged__ = true;
    __vis_canBeChanged__ = true;
    __myKey_canBeChanged__ = true;
    __projVis_canBeChanged__ = true;
    __winVis_canBeChanged__ = true;
    // The superclass reset runs last, after every flag is true again.
    super.reset();
  }
}
