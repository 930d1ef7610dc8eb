package cn.zandroidwi.sszctsio;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside `mvn test`: runs the Robolectric-runner class {@link LaunchAppRun}
 * (launcher activity -> screenshot PNG + view tree) through JUnitCore.
 * Run with: mvn -q test-compile exec:java        (in Maven's JVM, classpathScope=test)
 *       or: mvn -q test-compile exec:exec@launch  (forked java -cp <test classpath>)
 */
public final class LaunchApp {
  public static void main(String[] args) {
    // An optional first argument overrides where LaunchAppRun saves the screenshot.
    if (args.length > 0) System.setProperty("launch.screenshot", args[0]);
    // JUnitCore runs the class by name, so surefire skipping it does not matter here.
    Result result = new JUnitCore().run(LaunchAppRun.class);
    for (Failure f : result.getFailures()) System.err.println(f.getTrace());
    System.out.println((result.wasSuccessful() ? "launch OK" : "launch FAILED") + " (" + result.getRunTime() + " ms)");
    // Robolectric leaves a non-daemon "SDK 35 Main Thread" running: exec:java would wait for it forever.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
