// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): one scheme that advances an ODE.
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /** Advances the state (the independent variable last) of the ODE by h, in place */
  void step(ODE ode, double[] state, double h);

  /** The tolerances of an engine that adapts its own steps within h */
  default void setTolerances(double absolute, double relative) { }
}
