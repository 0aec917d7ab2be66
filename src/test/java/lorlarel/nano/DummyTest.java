package lorlarel.nano;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class DummyTest {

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
}
