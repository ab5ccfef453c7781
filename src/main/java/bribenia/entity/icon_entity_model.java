/*
 * Abstract client-side renderer base for icon_entity. Subclasses choose the texture through
 * m_5478_. m_7392_ transforms the pose stack from the entity's angles, scales it, emits 24
 * vertices through vertex into a buffer of a render type built from that texture, restores the
 * stack, and only then calls the superclass render.
 */
package bribenia.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class icon_entity_model<T extends icon_entity> extends EntityRenderer<T>{
	public icon_entity_model(EntityRendererProvider.Context context){
		super(context);
	}
	@Override
	public void m_7392_(T entity,float entityYaw,float partialTicks,PoseStack matrixstack,MultiBufferSource irendertypebuffer,int packedLight){
		// m_85836_ here and m_85849_ after the last vertex bracket every transform below; keep
		// them paired so super.m_7392_ and later renders get the stack as it was passed in.
		matrixstack.m_85836_();
		// The first rotation uses m_146908_ less 90.0F and the second m_146909_, each combined
		// with the entity's previous field by partialTicks.
		matrixstack.m_85845_(Vector3f.f_122225_.m_122240_(
			Mth.m_14179_(partialTicks,entity.f_19859_,entity.m_146908_())-90.0F));
		matrixstack.m_85845_(Vector3f.f_122227_.m_122240_(
			Mth.m_14179_(partialTicks,entity.f_19860_,entity.m_146909_())));
		float       	pitch=0f;
		float shakeValue=0.0f;
		if(shakeValue>0.0f){
			float f2=-Mth.m_14031_(shakeValue*3.0f)*shakeValue;
			matrixstack.m_85845_(Vector3f.f_122227_.m_122240_(f2));
		}
		matrixstack.m_85845_(Vector3f.f_122223_.m_122240_(pitch));
		// Coordinates run from -10 to 10, so with this scale the 20-unit span becomes 20 × 0.03 =
		// 0.6.
		float ss=0.03f;
		matrixstack.m_85841_(ss,ss,ss);
		matrixstack.m_85837_(0.0,0.0,0.0);
		// The texture is asked for on every frame, so a subclass can change it per entity over
		// time.
		VertexConsumer ivertexbuilder=irendertypebuffer.m_6299_(RenderType.m_110452_(this.m_5478_(entity)));
		PoseStack.Pose	pose=matrixstack.m_85850_();
		Matrix4f		matrix4f=pose.m_85861_();
		Matrix3f		matrix3f=pose.m_85864_();
		// Vertices come in groups of four. The first two groups lie in the planes x=9 and x=10
		// with UVs covering 0..1 and normal (-1,0,0). The other four close the 1-unit-thick slab
		// on its y=10, y=-10, z=-10 and z=10 sides, using only a 0.2-wide UV strip and a zero
		// normal.
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,-10,0.0f,1.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,10,1.0f,1.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,10,1.0f,0.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,-10,0.0f,0.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,-10,0.0f,0.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,10,1.0f,0.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,10,1.0f,1.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,-10,0.0f,1.0f,	-1,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,10,1.0f,0.0f,			0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,-10,0.0f,0.0f,			0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,-10,0.0f,0.2f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,10,1.0f,0.2f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,-10,0.0f,0.0f,			0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,10,1.0f,0.0f,			0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,10,1.0f,0.2f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,-10,0.0f,0.2f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,-10,0.2f,1.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,-10,0.2f,0.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,-10,0.0f,0.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,-10,0.0f,1.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,-10,10,0.2f,1.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		10,10,10,0.2f,0.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,10,10,0.0f,0.0f,0,0,0,packedLight);
		vertex(matrix4f,matrix3f,ivertexbuilder,		9,-10,10,0.0f,1.0f,0,0,0,packedLight);
		matrixstack.m_85849_();
		// This runs after the stack is restored, so the superclass render sees the untransformed
		// pose.
		super.m_7392_(entity,entityYaw,partialTicks,
			matrixstack,
			irendertypebuffer,packedLight);
	}
	/**
	 * The colour is always opaque white. The normal is taken as (normalX, normalZ, normalY) and sent
	 * as (normalX, normalY, normalZ).
	 */
	public void vertex(Matrix4f	matrix4f,Matrix3f	matrix3f,VertexConsumer	consumer,int x,int y,int z,float u,float v,int normalX,int normalZ,int normalY,int packedLight){
		// Each call adds exactly one vertex, with the position transformed by matrix4f, the normal
		// by matrix3f, a fixed overlay constant and the caller's packedLight.
		consumer.m_85982_(matrix4f,x,y,z).m_6122_(255,255,255,255).m_7421_(u,v).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(matrix3f,normalX,normalY,normalZ).m_5752_();
	}
}
