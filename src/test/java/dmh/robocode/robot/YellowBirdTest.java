/*
 * Runs a three-round Robocode battle of YellowBird against SittingDuck and checks that YellowBird
 * ranks first and deals bullet damage. A second test checks that YellowBird's static aimingFactor
 * reads 10 and then 50 across two consecutive onDeath calls.
 */
package dmh.robocode.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class YellowBirdTest {
	BattleResults[] results;

	@Test
	public void beatsSittingDuck() {
		RobocodeEngine engine = new RobocodeEngine();
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				// The listener fills the shared field. Passing true to runBattle blocks until the
				// battle ends, so results is set before the asserts run.
				results = e.getIndexedResults();
			}
		});
		engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(), engine.getLocalRepository("dmh.robocode.robot.YellowBird*,sample.SittingDuck")), true);
		engine.close();
		// Indexed results follow the robot order in the repository string, so index 0 is
		// YellowBird.
		assertEquals(1, results[0].getRank());
		assertTrue(results[0].getBulletDamage() > 0);
	}

	@Test
	public void onDeathAlternatesAimingFactor() {
		// aimingFactor is static, so its value carries across the separate instances.
		new YellowBird().onDeath(null);
		assertEquals(10, YellowBird.aimingFactor);
		new YellowBird().onDeath(null);
		assertEquals(50, YellowBird.aimingFactor);
	}
}
