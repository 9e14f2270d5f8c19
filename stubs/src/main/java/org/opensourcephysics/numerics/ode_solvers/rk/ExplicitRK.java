// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): one step of an explicit Runge-Kutta scheme given by its tableau.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class ExplicitRK implements SolverEngine {
  private final double[][] a;
  private final double[] b;

  /** a[i] holds the i coefficients of stage i on the stages before it; b the weights */
  protected ExplicitRK(double[][] a, double[] b) {
    this.a = a;
    this.b = b;
  }

  public void step(ODE ode, double[] state, double h) {
    int n = state.length;
    double t0 = state[n-1];
    double[][] k = new double[b.length][n];
    double[] stage = new double[n];
    for (int i=0; i<b.length; i++) {
      for (int j=0; j<n; j++) {
        double sum = 0;
        for (int m=0; m<i; m++) sum += a[i][m]*k[m][j];
        stage[j] = state[j] + h*sum;
      }
      ode.getRate(stage, k[i]);
    }
    for (int j=0; j<n; j++) {
      double sum = 0;
      for (int i=0; i<b.length; i++) sum += b[i]*k[i][j];
      state[j] += h*sum;
    }
    state[n-1] = t0 + h;
  }
}
