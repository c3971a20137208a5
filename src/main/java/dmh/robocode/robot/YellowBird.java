/*
 * A Robocode robot that locks its radar on one opponent, strafes back and forth beside it and
 * fires with a linear lead. Scan events write the static target bearing, aim angle and reversal
 * period, which the run loop reads each turn; being static, they carry over between rounds.
 */
package dmh.robocode.robot;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.DeathEvent;
import robocode.Rules;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class YellowBird extends AdvancedRobot {
	static int ahead = 20;
	static double shootingTarget;
	static int repeater = 1;
	static double targetBearing;
	static int aimingFactor = 50;

	public void onScannedRobot(ScannedRobotEvent e) {
		// Own energy 100 and enemy energy 30 give power 6.
		double firePower = Math.min(getEnergy(), e.getEnergy()) / 5;
		setFire(firePower);
		targetBearing = Utils.normalAbsoluteAngleDegrees(getHeading() + e.getBearing());
		// Reverse the radar sweep to stay locked on the target
		setTurnRadarRight(Math.signum(getRadarTurnRemaining()) * -999);
		repeater = e.getDistance() < 250 ? 15 : 40;
		// Power 2 gives bullet speed 14, so the lead is about 3.6 degrees per unit of the target's
		// sideways speed.
		shootingTarget = Utils.normalAbsoluteAngleDegrees(
				targetBearing + aimingFactor / Rules.getBulletSpeed(firePower) * e.getVelocity() * Math.sin(Math.toRadians(Utils.normalRelativeAngleDegrees(e.getHeading() - targetBearing))));
	}

	public void onDeath(DeathEvent e) {
		// Alternate the aiming factor between 50 and 10 after each death
		aimingFactor = 60 - aimingFactor;
	}

	public void run() {
		setAdjustGunForRobotTurn(true);
		setAllColors(Color.YELLOW);
		setTurnRadarRight(999);
		while (true) {
			// Keeps the body 100 degrees counterclockwise of the target, so moving ahead or back
			// strafes it.
			setTurnRight(Utils.normalRelativeAngleDegrees(targetBearing - 100 - getHeading()));
			setTurnGunRight(Utils.normalRelativeAngleDegrees(shootingTarget - getGunHeading()));
			// No movement happens during the first period.
			if (getTime() > repeater) {
				setAhead(ahead);
			}
			execute();
			// The direction flips whenever the tick count is a multiple of the period.
			if (getTime() % repeater == 0) {
				ahead = -ahead;
			}
		}
	}
}
