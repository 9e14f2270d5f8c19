// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): one scheme that advances an ODE.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;

public interface SolverEngine {
  /** Advances the state (the independent variable last) of the ODE by h, in place */
  void step(ODE ode, double[] state, double h);

  /** The tolerances of an engine that adapts its own steps within h */
  default void setTolerances(double absolute, double relative) { }

  /**
   * Advances the state by h with an integrator of commons-math, which sees every component but
   * the last, the independent variable. A step too small for it is an Euler step.
   */
  static void handOn(FirstOrderIntegrator integrator, ODE ode, double[] state, double h) {
    final int n = state.length - 1;
    final double t0 = state[n];
    final double[] full = state.clone(), rate = new double[n+1];
    if (Math.abs(h) <= 1000*Math.ulp(Math.max(Math.abs(t0), Math.abs(t0+h)))) {
      ode.getRate(full, rate);
      for (int i=0; i<n; i++) state[i] += h*rate[i];
      state[n] = t0 + h;
      return;
    }
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return n; }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        System.arraycopy(y, 0, full, 0, n);
        full[n] = t;
        ode.getRate(full, rate);
        System.arraycopy(rate, 0, yDot, 0, n);
      }
    };
    double[] y = new double[n];
    System.arraycopy(state, 0, y, 0, n);
    integrator.integrate(equations, t0, y, t0+h, y);
    System.arraycopy(y, 0, state, 0, n);
    state[n] = t0 + h;
  }
}
