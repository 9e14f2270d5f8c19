// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): a scheme that commons-math integrates.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class CommonsMathRK implements SolverEngine {
  /** Tolerances for an integrator that adapts its own steps within h */
  protected double absolute = 1e-6, relative = 1e-6;

  /** The commons-math integrator that covers a step h */
  protected abstract FirstOrderIntegrator integrator(double h);

  @Override
  public void setTolerances(double absolute, double relative) {
    this.absolute = absolute;
    this.relative = relative;
  }

  /**
   * Advances the state by h with the integrator, which sees every component but the last, the
   * independent variable. A step too small for it is an Euler step.
   */
  public void step(ODE ode, double[] state, double h) {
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
    integrator(h).integrate(equations, t0, y, t0+h, y);
    System.arraycopy(y, 0, state, 0, n);
    state[n] = t0 + h;
  }
}
