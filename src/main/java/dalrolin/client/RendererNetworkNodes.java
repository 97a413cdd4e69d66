/*
 * Draws untextured white lines: renderNodes a fixed web linking points on each cube face to a
 * small central region, and renderLightning a jagged path of 1/16 steps between two points. Both
 * seed Random with constants, so each call with the same input gives the same shape, and both turn
 * GL texturing off for their lines and back on afterwards.
 */
package dalrolin.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class RendererNetworkNodes {

	
	/**
	 * Row s is a base point on one cube face: the face coordinate is 0 or 1 and the other two are
	 * 0.3, in pairs for y, x and z.
	 */
	private static float[][] sides;
	/**
	 * Row s adds spread along the two in-face axes and none along the face normal, so row 0 gives
	 * y = 0 with x and z in 0.3 to 0.7.
	 */
	private static float[][] axes;
	static
	{
		sides = new float[][] 
				{
					new float[] {0.3F, 	0F, 	0.3F},
					new float[] {0.3F, 	1F, 	0.3F},
					
					new float[] {0F, 	0.3F, 	0.3F},
					new float[] {1F, 	0.3F, 	0.3F},
					new float[] {0.3F, 	0.3F, 	0F},
					new float[] {0.3F, 	0.3F, 	1F},
				};
		
		
		axes =	new float[][]
				{	new float[] {0.4F, 	0F, 	0.4F},
					new float[] {0.4F, 	0F, 	0.4F},
					new float[] {0F, 	0.4F, 	0.4F},
					new float[] {0F, 	0.4F, 	0.4F},
					new float[] {0.4F, 	0.4F, 	0F},
					new float[] {0.4F, 	0.4F, 	0F},
				};
		
	}
	
	public static void renderNodes()
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glBegin(GL11.GL_LINES);
		// The fixed seed makes every call emit the same 10 * 6 = 60 segments.
		Random r = new Random(436734756);
		double x,y,z;
		for(int i=0;i<10;i++)
			for(int s=0;s<6;s++)
			{
				x = sides[s][0] + r.nextDouble()*axes[s][0];
				y = sides[s][1] + r.nextDouble()*axes[s][1];
				z = sides[s][2] + r.nextDouble()*axes[s][2];
				
				GL11.glVertex3d(x, y, z);
				// Scales a face-side point into the centre region, 0.45 to 0.55.
				x = 0.45 + (sides[s][0] + r.nextDouble()*axes[s][0])*0.1;
				y = 0.45 + (sides[s][1] + r.nextDouble()*axes[s][1])*0.1;
				z = 0.45 + (sides[s][2] + r.nextDouble()*axes[s][2])*0.1;

				GL11.glVertex3d(x, y, z);
			}
		
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	
	public static void renderLightning(double x1,double y1,double z1,double x2,double y2,double z2)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3d(x1, y1, z1);

		// Seed 1 fixes both the shuffled direction order and the random detours, so a given pair
		// of points always gives the same bolt.
		Random r = new Random(1);
		ArrayList<EnumFacing> faces = new ArrayList<EnumFacing>(Arrays.asList(EnumFacing.field_82609_l));
		Collections.shuffle(faces, r);
		double step = 1D/16D;
		double current = dis(x1, y1, z1, x2, y2, z2);
		double x=x1,y=y1,z=z1;
		double ox = x1, oy = y1, oz = z1;
		// Each pass tries the six directions in shuffled order and takes the first that moves
		// closer to the end, or failing that one picked by a 1-in-10 chance; a distance of 1.0
		// needs at least 16 steps.
		while(current > step)
		{
			ox =x;
			oy =y;
			oz =z;
			for(EnumFacing face : faces)
			{
				x = ox + face.func_82601_c()*step;
				y = oy + face.func_96559_d()*step;
				z = oz + face.func_82599_e()*step;	
				if(current > dis(x, y, z, x2, y2, z2) || r.nextInt(10) == 0)
				{
					current = dis(x, y, z, x2, y2, z2);
					GL11.glVertex3d(x, y, z);
					break;
				}
			}
		}
		
		
		// Closes the remaining gap, at most 1/16, to the exact end point.
		GL11.glVertex3d(x2, y2, z2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	private static double dis(double x1,double y1,double z1,double x2,double y2,double z2)
	{
		double x = x2 - x1;
		double y = y2 - y1;
		double z = z2-z1;
		return Math.sqrt(x*x + y*y + z*z);
	}
}
