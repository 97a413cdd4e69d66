/*
 * One shared log4j logger, named by the mod id "fp".
 */
package dalrolin.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FPLog
{
	public static final Logger logger = LogManager.getLogger(FPMain.modID);
}
