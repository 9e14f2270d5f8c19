// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): an event given by the sign of a function of the state.
package org.opensourcephysics.numerics.ode_solvers;

public interface StateEvent {
  /** 0: fires when the value goes from positive to zero or below; 2: on any change of sign */
  int getTypeOfEvent();

  int getRootFindingMethod();

  int getMaxIterations();

  double getTolerance();

  double evaluate(double[] state);

  /** Runs at the event, reading and writing the ODE's state; true stops the integration there */
  boolean action();
}
