// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Radau IIA scheme of order 5, its stages solved by iteration.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Radau5 implements SolverEngine {
  static private final double S6 = Math.sqrt(6);
  static private final double[][] A = {
    { (88-7*S6)/360, (296-169*S6)/1800, (-2+3*S6)/225 },
    { (296+169*S6)/1800, (88+7*S6)/360, (-2-3*S6)/225 },
    { (16-S6)/36, (16+S6)/36, 1.0/9 } };
  static private final int MAXIMUM_ITERATIONS = 50;

  public void step(ODE ode, double[] state, double h) {
    int n = state.length;
    double t0 = state[n-1];
    double[][] k = new double[3][n], next = new double[3][n];
    double[] stage = new double[n];
    ode.getRate(state, k[0]);
    for (int i=1; i<3; i++) k[i] = k[0].clone();
    // The stages come from fixed-point iteration that stops silently after 50 passes with a fixed
    // step, unlike the library's Radau5, which solves them by Newton iteration with a Jacobian and
    // adapts its step.
    for (int iteration=0; iteration<MAXIMUM_ITERATIONS; iteration++) {
      double change = 0;
      for (int i=0; i<3; i++) {
        for (int j=0; j<n; j++) stage[j] = state[j] + h*(A[i][0]*k[0][j] + A[i][1]*k[1][j] + A[i][2]*k[2][j]);
        ode.getRate(stage, next[i]);
        for (int j=0; j<n; j++) change = Math.max(change, Math.abs(next[i][j]-k[i][j]));
      }
      double[][] swap = k;
      k = next;
      next = swap;
      if (change<=1e-13) break;
    }
    for (int j=0; j<n; j++) state[j] += h*(A[2][0]*k[0][j] + A[2][1]*k[1][j] + A[2][2]*k[2][j]);
    state[n-1] = t0 + h;
  }
}
