/*
 * Tests the Dummy robot two ways: a full Robocode battle, using the "target" directory, checks
 * that both entrants deal bullet damage, and a unit check feeds repeated scans into a Dummy backed
 * by a stub peer, then checks that the static gunJitter is not NaN.
 */
package lorlarel.nano;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import org.junit.Test;
import robocode.BattleResults;
import robocode.ScannedRobotEvent;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.robotinterfaces.peer.IAdvancedRobotPeer;

public class DummyTest {

    /**
     * Set by the listener when the battle completes; runBattle's true argument waits for the end,
     * so it is filled before the assertions.
     */
    BattleResults[] results;

    @Test
    public void dummiesScanAimAndHit() {
        RobocodeEngine engine = new RobocodeEngine(new File("target"));
        engine.addBattleListener(new BattleAdaptor() {
            public void onBattleCompleted(BattleCompletedEvent e) {
                results = e.getIndexedResults();
            }
        });
        engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(),
                engine.getLocalRepository("lorlarel.nano.Dummy*,lorlarel.nano.Dummy*")), true);
        engine.close();
        assertTrue(results.length == 2);
        for (BattleResults r : results)
            assertTrue(r.getBulletDamage() > 0);
    }

    @Test
    public void alignedGunJitterIsANumber() {
        Dummy d = new Dummy();
        // The proxy answers peer calls returning double with 0.0 and all others with null, so
        // Dummy runs without an engine.
        d.setPeer((IAdvancedRobotPeer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IAdvancedRobotPeer.class },
                (p, m, a) -> m.getReturnType() == double.class ? 0.0 : null));
        // Same scan each time (energy 100, bearing 0, distance 100, stationary), repeated 500
        // times so gunJitter is recomputed many times before the check.
        for (int i = 0; i < 500; i++)
            d.onScannedRobot(new ScannedRobotEvent("e", 100, 0, 100, 0, 0, false));
        assertTrue(!Double.isNaN(Dummy.gunJitter));
    }
}
