/*
 * A guano item that acts like bone meal. Using it on a block first runs applyBonemeal there. If
 * that fails and the clicked face passes func_224755_d, it runs growSeagrass on the neighbouring
 * block across that face. Successful server uses fire world event 2005 at the affected position.
 * The static helpers spend the stack themselves on the server, and spawnBonemealParticles is a
 * client-only routine that scatters particles around a position.
 */
package com.calrolix.usefulbatsmod.items;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DeadCoralWallFanBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.FakePlayerFactory;

public class BatGuano extends Item {

	public BatGuano() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

	public ActionResultType func_195939_a(ItemUseContext context) 
	{
		World world = context.func_195991_k();
		BlockPos blockpos = context.func_195995_a();
		// This is the neighbour on the clicked side; the fallback path works on it, not on the
		// clicked block.
		BlockPos blockpos1 = blockpos.func_177972_a(context.func_196000_l());
		if (applyBonemeal(context.func_195996_i(), world, blockpos, context.func_195999_j())) 
		{
			// Only the server fires event 2005; both sides return the same success result.
			if (!world.field_72995_K) 
			{
				world.func_217379_c(2005, blockpos, 0);
			}
			return ActionResultType.func_233537_a_(world.field_72995_K);
		}
		else 
		{
			BlockState blockstate = world.func_180495_p(blockpos);
			boolean flag = blockstate.func_224755_d(world, blockpos, context.func_196000_l());
			if (flag && growSeagrass(context.func_195996_i(), world, blockpos1, context.func_196000_l())) 
			{
				if (!world.field_72995_K) 
				{
					world.func_217379_c(2005, blockpos1, 0);
				}
				return ActionResultType.func_233537_a_(world.field_72995_K);
			}
			else 
			{
				return ActionResultType.PASS;
			}
		}
	}

    /**Use the given ItemStack, sets the corresponding Block to a bone meal state**/
    @Deprecated
    public static boolean applyBonemeal(ItemStack stack, World worldIn, BlockPos pos)
    {
        // A client world gets no fake player to act for, so this overload always reports false
        // there.
        if (worldIn instanceof net.minecraft.world.server.ServerWorld)
            return applyBonemeal(stack, worldIn, pos, FakePlayerFactory.getMinecraft((ServerWorld)worldIn));
        else
            return false;
    }
    
    /**Applies bone meal to the input block.**/
    public static boolean applyBonemeal(ItemStack stack, World worldIn, BlockPos pos, PlayerEntity player)
    {
        BlockState blockstate = worldIn.func_180495_p(pos);
        // Forge's bonemeal event may decide first: a positive result counts as success, a negative
        // one as failure, and zero falls through to the block's own logic.
        int hook = net.minecraftforge.event.ForgeEventFactory.onApplyBonemeal(player, worldIn, pos, blockstate, stack);
        if (hook != 0) return hook > 0;
        if (blockstate.func_177230_c() instanceof IGrowable)
        {
            IGrowable igrowable = (IGrowable)blockstate.func_177230_c();
            // Once this check passes, the method returns true on both sides, but only the server
            // grows the block and spends an item.
            if (igrowable.func_176473_a(worldIn, pos, blockstate, worldIn.field_72995_K))
            {
                if (worldIn instanceof ServerWorld)
                {
                    if (igrowable.func_180670_a(worldIn, worldIn.field_73012_v, pos, blockstate))
                        igrowable.func_225535_a_((ServerWorld)worldIn, worldIn.field_73012_v, pos, blockstate);
                    // One item is spent even when the random func_180670_a check fails and nothing
                    // grows.
                    stack.func_190918_g(1);
                }
                return true;
            }
        }
        return false;
    }
    
    /**Applies bone meal to still water, spreading seagrass (and corals in warm oceans) around the position.**/
    public static boolean growSeagrass(ItemStack stack, World worldIn, BlockPos pos, @Nullable Direction side)
    {
        // Works only on Blocks.field_150355_j whose fluid level reads 8; anything else returns
        // false without touching the stack.
        if (worldIn.func_180495_p(pos).func_203425_a(Blocks.field_150355_j) && worldIn.func_204610_c(pos).func_206882_g() == 8)
        {
            if (!(worldIn instanceof ServerWorld))
            {
                // Clients report success without placing anything, and the server does the work.
                return true;
            }
            else
            {
                int i = 0;

                attempts:
                while (true)
                {
                    // There are 128 attempts, each starting again from pos. Attempt i takes i / 16
                    // random steps, so attempts 0 to 15 stay at pos, 16 to 31 take one step, and
                    // attempts 112 to 127 take seven.
                    if (i < 128)
                    {
                        BlockPos blockpos = pos;
                        BlockState blockstate = Blocks.field_203198_aQ.func_176223_P();

                        for (int j = 0; j < i / 16; ++j)
                        {
                            // Each step moves -1 to 1 on x and z. The y step is (-1..1) * (0..2) /
                            // 2 under integer division, so the products -2 and 2 give -1 and +1
                            // while -1, 0 and 1 give 0, making each vertical direction 1 in 9.
                            blockpos = blockpos.func_177982_a(field_77697_d.nextInt(3) - 1, (field_77697_d.nextInt(3) - 1) * field_77697_d.nextInt(3)
                                    / 2, field_77697_d.nextInt(3) - 1);
                            if (worldIn.func_180495_p(blockpos).func_235785_r_(worldIn, blockpos))
                            {
                                // A full block is in the way: give up on this attempt
                                ++i;
                                // The blocked attempt is counted and skips its biome roll and
                                // placement.
                                continue attempts;
                            }
                        }

                        Optional<RegistryKey<net.minecraft.world.biome.Biome>> optional = worldIn.func_242406_i(blockpos);
                        // In either of these two biomes, the default Blocks.field_203198_aQ state
                        // may be swapped for a random tag member.
                        if (Objects.equals(optional, Optional.of(Biomes.field_203614_T))
                                || Objects.equals(optional, Optional.of(Biomes.field_203617_W)))
                        {
                            // Only attempt 0, which always sits at pos, uses a field_211922_B
                            // block facing a horizontal clicked side; that draw uses the world's
                            // random rather than field_77697_d.
                            if (i == 0 && side != null && side.func_176740_k().func_176722_c())
                            {
                                blockstate = (BlockState)BlockTags.field_211922_B
                                        .func_205596_a(worldIn.field_73012_v).func_176223_P()
                                        .func_206870_a(DeadCoralWallFanBlock.field_211884_b, side);
                            }
                            else if (field_77697_d.nextInt(4) == 0)
                            {
                                // Other attempts switch to a block from tag field_212741_H 1 time
                                // in 4.
                                blockstate = BlockTags.field_212741_H
                                        .func_205596_a(field_77697_d).func_176223_P();
                            }
                        }

                        if (blockstate.func_177230_c().func_203417_a(BlockTags.field_211922_B))
                        {
                            // Up to four random horizontal facings are tried until the state is
                            // valid at blockpos; if it is still invalid afterwards, nothing is
                            // placed.
                            for (int k = 0; !blockstate.func_196955_c(worldIn,
                                    blockpos)
                                    && k < 4; ++k)
                            {
                                blockstate = (BlockState)blockstate
                                        .func_206870_a(DeadCoralWallFanBlock.field_211884_b,
                                                Direction.Plane.HORIZONTAL.func_179518_a(field_77697_d));
                            }
                        }

                        if (blockstate.func_196955_c(worldIn, blockpos))
                        {
                            BlockState blockstate1 = worldIn.func_180495_p(blockpos);
                            // Places only into Blocks.field_150355_j at level 8, with flag 3. An
                            // existing Blocks.field_203198_aQ there is instead grown 1 time in 10,
                            // and any other block is left alone.
                            if (blockstate1.func_203425_a(Blocks.field_150355_j)
                                    && worldIn.func_204610_c(blockpos).func_206882_g() == 8)
                            {
                                worldIn.func_180501_a(blockpos, blockstate, 3);
                            }
                            else if (blockstate1.func_203425_a(Blocks.field_203198_aQ)
                                    && field_77697_d.nextInt(10) == 0)
                            {
                                ((IGrowable)Blocks.field_203198_aQ)
                                        .func_225535_a_((ServerWorld)worldIn, field_77697_d, blockpos,
                                                blockstate1);
                            }
                        }

                        ++i;
                        continue;
                    }

                    // Every server run ends here and spends one item, even if no attempt placed
                    // anything.
                    stack.func_190918_g(1);
                    return true;
                }
            }
        }
        else
        {
            return false;
        }
    }

    @OnlyIn(Dist.CLIENT)
    /**Spawns bone meal particles around the specified BlockPos. The optional 'data' int specifies the number of particles spawned**/
    public static void spawnBonemealParticles(IWorld worldIn, BlockPos posIn, int data)
    {
        // Zero selects the default of 15 particles.
        if (data == 0)
        {
            data = 15;
        }

        BlockState blockstate = worldIn.func_180495_p(posIn);
        if (!blockstate.isAir(worldIn, posIn))
        {
            double d0 = 0.5D;
            double d1;
            // Blocks.field_150355_j and blocks passing func_200015_d get three times the particles
            // over a spread 6 blocks wide and 1 high; the second case also moves up one block
            // first.
            if (blockstate.func_203425_a(Blocks.field_150355_j))
            {
                data *= 3;
                d1 = 1.0D;
                d0 = 3.0D;
            }
            else if (blockstate.func_200015_d(worldIn, posIn))
            {
                posIn = posIn.func_177984_a();
                data *= 3;
                d0 = 3.0D;
                d1 = 1.0D;
            }
            else
            {
                // Other blocks keep the half-block spread and take their height from the block's
                // shape on the Y axis.
                d1 = blockstate.func_196954_c(worldIn, posIn).func_197758_c(Direction.Axis.Y);
            }
            // One still particle always appears at the block centre before the scattered ones.
            worldIn.func_195594_a(ParticleTypes.field_197632_y,
                    posIn.func_177958_n() + 0.5D,
                    posIn.func_177956_o() + 0.5D,
                    posIn.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);

            for(int i = 0; i < data; ++i)
            {
                // Each axis gets a small Gaussian drift scaled by 0.02.
                double velocityX = field_77697_d.nextGaussian() * 0.02D;
                double velocityY = field_77697_d.nextGaussian() * 0.02D;
                double velocityZ = field_77697_d.nextGaussian() * 0.02D;
                double offset = 0.5D - d0;
                // Positions fall in [pos + 0.5 - d0, pos + 0.5 + d0). With d0 = 0.5 that is the
                // block itself; with d0 = 3 it runs from 2.5 below pos to 3.5 above on each
                // horizontal axis.
                double particleX = posIn.func_177958_n() + offset + field_77697_d.nextDouble() * d0 * 2.0D;
                double particleY = posIn.func_177956_o() + field_77697_d.nextDouble() * d1;
                double particleZ = posIn.func_177952_p() + offset + field_77697_d
                        .nextDouble() * d0 * 2.0D;
                // A particle is spawned only where the block below its position fails
                // func_196958_f.
                if (!worldIn.func_180495_p((new BlockPos(particleX, particleY, particleZ)).func_177977_b())
                        .func_196958_f())
                {
                    worldIn.func_195594_a(ParticleTypes.field_197632_y, particleX, particleY, particleZ,
                            velocityX, velocityY, velocityZ);
                }
            }
        }
    }


}
