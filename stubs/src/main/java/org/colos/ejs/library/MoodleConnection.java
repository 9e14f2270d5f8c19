// Stand-in for the EJS runtime library (org.colos.ejs.library): Moodle is a server, so this is a plain stand-in.
package org.colos.ejs.library;

/**
 * Keeps the Moodle parameters the applet was given; no server is contacted.
 */
public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
