// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): steps an ODE with an engine and handles its state events.
package org.opensourcephysics.numerics.ode_solvers;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on the ODE's own state array (the independent variable last). A step is made of internal
 * steps of the engine; after each one every event is evaluated, and the earliest that fires is
 * located by bisection, its action run there, and the integration goes on from that point.
 */
public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, TOO_MANY_STEPS_NEEDED }

  private final SolverEngine engine;
  private final ODE ode;
  private final List<StateEvent> events = new ArrayList<StateEvent>();
  private double[] values = new double[0];
  private double stepSize = 0.1, internalStepSize = 0.1, foundStep;
  private double[] foundState;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** Reads the state again and the values of the events there */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    values = evaluateAll(ode.getState());
  }

  public void userReinitialize() { reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public double getInternalStepSize() { return internalStepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) { engine.setTolerances(absolute, relative); }

  // The steps are the ones given: no interpolation or first-step estimate applies

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void addEvent(StateEvent event) {
    events.add(event);
    values = evaluateAll(ode.getState());
  }

  public void removeAllEvents() {
    events.clear();
    values = new double[0];
  }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length-1];
  }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  /** Advances one step; returns the time advanced, less than the step if an action stopped it */
  public double step() { return advance(stepSize); }

  /** Advances one internal step */
  public double maxStep() { return advance(internalStepSize); }

  private double advance(double total) {
    double[] state = ode.getState();
    errorCode = ERROR.NO_ERROR;
    values = evaluateAll(state);
    double done = 0;
    int count = 0;
    while (total-done > 1e-12*Math.abs(total)) {
      if (++count > maximumInternalSteps) {
        errorCode = ERROR.TOO_MANY_STEPS_NEEDED;
        errorMessage = "More than "+maximumInternalSteps+" internal steps were needed at t = "+state[state.length-1];
        break;
      }
      double h = Math.min(internalStepSize, total-done);
      double[] trial = state.clone();
      engine.step(ode, trial, h);
      int first = -1;
      double firstStep = h;
      double[] firstState = trial, after = new double[events.size()];
      for (int k=0; k<events.size(); k++) {
        StateEvent event = events.get(k);
        after[k] = event.evaluate(trial);
        if (!fires(event, values[k], after[k])) continue;
        locate(event, values[k], state, h, trial);
        if (first<0 || foundStep<firstStep) {
          first = k;
          firstStep = foundStep;
          firstState = foundState;
        }
      }
      System.arraycopy(firstState, 0, state, 0, state.length);
      done += firstStep;
      if (first>=0) {
        StateEvent event = events.get(first);
        event.evaluate(state); // the event's own evaluation is the last one before its action
        boolean stop = event.action();
        values = evaluateAll(state);
        if (stop) break;
      } else values = after; // no event: the values at the trial state are the new ones
    }
    return done;
  }

  /** Whether the event fires when its value goes from before to after */
  static boolean fires(StateEvent event, double before, double after) {
    if (event.getTypeOfEvent()==2) return (before>0 && after<=0) || (before<0 && after>=0);
    return before>0 && after<=0;
  }

  /**
   * Bisection on the step from state, until the value is within the event's tolerance; after its
   * maximum iterations, the first point found past the crossing
   */
  private void locate(StateEvent event, double before, double[] state, double h, double[] end) {
    double low = 0;
    foundStep = h;
    foundState = end;
    for (int i=0; i<event.getMaxIterations(); i++) {
      double middle = (low+foundStep)/2;
      if (middle<=low || middle>=foundStep) return;
      double[] trial = state.clone();
      engine.step(ode, trial, middle);
      double value = event.evaluate(trial);
      if (Math.abs(value)<=event.getTolerance()) {
        foundStep = middle;
        foundState = trial;
        return;
      }
      if (fires(event, before, value)) {
        foundStep = middle;
        foundState = trial;
      } else low = middle;
    }
  }

  private double[] evaluateAll(double[] state) {
    double[] result = new double[events.size()];
    for (int k=0; k<result.length; k++) result[k] = events.get(k).evaluate(state);
    return result;
  }
}
