package com.cyvoro.worker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The start command (README): mvn test -Dtest=Start -Dsteps=FILE. Runs the app and the steps in FILE. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the job tests
public class Start {
    @Test
    public void run() throws Exception {
        StartDriver d = new StartDriver().launch();
        System.out.println("> start\n" + d.screen());
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(steps))) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) d.step(line);
            }
        }
        d.stop();
    }
}
