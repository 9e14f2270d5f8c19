// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.symplectic): an ODE that a velocity Verlet engine can advance.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
}
