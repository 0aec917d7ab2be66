package lorlarel.nano;

import robocode.AdvancedRobot;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

/** 
 *          ## 
 *          ## 
 *          ## 
 *          ## 
 *          ## 
 *    XX    ##    XX 
 *     XX          XX 
 *      XX X    X XX         
 *        XXX  XXX
 * 
 * The wretched creature scrambles about the room seeking refuge from the bullets.
 * This unfortunate has a pistol for defense.
 * It randomly switches between circling the enemy and moving straight, reversing
 * direction now and then, and fires shots of random power with a jittered aim.
 */
public class Dummy extends AdvancedRobot {

    /**
     * Static fields keep their values between rounds.
     */
    static double move = 36, gunJitter = 0, circleOffset = 0;
    static boolean circle = true;

    @Override
    public void run() {
    	setAdjustGunForRobotTurn(true);
        turnRadarRightRadians(Double.POSITIVE_INFINITY);
    }
    
    public void onScannedRobot(ScannedRobotEvent e) {
    	double h = getHeadingRadians();
    	double g = getGunHeadingRadians(); 
    	double e_b = e.getBearingRadians();
    	
    	if (Math.random() < 0.01)
    		circleOffset = (Math.random() - 0.5) * (Math.PI / 6);
    	
    	if (Math.random() < 0.2)
    		circle = !circle;
    	if (Math.random() < 0.02)
    		move = -move;
    	if (circle)
    		setTurnRightRadians(Math.cos(e_b + circleOffset));

    	// Energy 100 requests up to power 10; Robocode clamps fire power to 3.
    	setFire(Math.random() * (getEnergy() / 10.0));

    	// Absolute enemy bearing minus gun heading, normalized to -PI..PI so the gun takes the
    	// shorter turn.
    	double diff = Utils.normalRelativeAngle(e_b + h - g);
    	if (Math.random() < 0.03)
    		gunJitter = Math.signum(diff) * Math.PI * Math.random() * 0.1;
		setTurnGunRightRadians(diff + gunJitter);

    	setAhead(move);
    	// Reverse the remaining radar turn to keep the radar locked on the enemy
    	setTurnRadarLeft(getRadarTurnRemaining());
    }

    public void onHitWall(HitWallEvent e) {
    	move = -move;
    }
}
