// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.symplectic): the velocity Verlet scheme.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * The state is made of (position, velocity) pairs, the independent variable last; a component
 * left without a pair takes an Euler step.
 */
public class VelocityVerlet implements SolverEngine {
  public void step(ODE ode, double[] state, double h) {
    int n = state.length;
    double[] rate = new double[n], next = new double[n];
    ode.getRate(state, rate);
    for (int i=0; i+1<n-1; i+=2) state[i] += h*state[i+1] + h*h/2*rate[i+1];
    if ((n-1)%2==1) state[n-2] += h*rate[n-2];
    state[n-1] += h;
    ode.getRate(state, next);
    for (int i=0; i+1<n-1; i+=2) state[i+1] += h/2*(rate[i+1] + next[i+1]);
  }
}
