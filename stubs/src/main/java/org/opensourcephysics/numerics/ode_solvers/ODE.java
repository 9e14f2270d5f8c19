// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): an ordinary differential equation.
package org.opensourcephysics.numerics.ode_solvers;

public interface ODE {
  /** The state array, the independent variable last; solvers change it in place */
  double[] getState();

  /** Computes the rate of every component of the given state */
  void getRate(double[] state, double[] rate);
}
