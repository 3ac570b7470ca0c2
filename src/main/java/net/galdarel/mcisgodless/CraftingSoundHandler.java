/*
 * Plays a crafting sound to the player who crafted an item, chosen by what the crafting grid held.
 * onCraft runs on the Forge event bus for each ItemCraftedEvent. It scans every non-empty grid
 * slot, passes each item to classify and keeps the CraftTier with the highest priority. That tier
 * picks one of five mod sounds and a pitch, which go out in a ClientboundSoundEntityPacket bound
 * to that player. LAST_SOUND_TICK is shared by onCraft and onLogout: onCraft uses it to send at
 * most one sound per player per tick, and onLogout drops the player's entry from it.
 */
package net.galdarel.mcisgodless;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;
import net.galdarel.mcisgodless.item.CopperPlateItem;
import net.galdarel.mcisgodless.item.DiamondIngotItem;
import net.galdarel.mcisgodless.item.DiamondPlateItem;
import net.galdarel.mcisgodless.item.DirtPileItem;
import net.galdarel.mcisgodless.item.DurgeniumItem;
import net.galdarel.mcisgodless.item.FilterItem;
import net.galdarel.mcisgodless.item.GodlessEssenceItem;
import net.galdarel.mcisgodless.item.IronPlateItem;
import net.galdarel.mcisgodless.item.PebbleItem;
import net.galdarel.mcisgodless.item.RawDurgeniumItem;
import net.galdarel.mcisgodless.item.ShackledSoulItem;
import net.galdarel.mcisgodless.item.SharpRockItem;
import net.galdarel.mcisgodless.item.SoulOBottleItem;
import net.galdarel.mcisgodless.item.ToolboxItem;

@Mod.EventBusSubscriber(modid = "mcisgodless")
public class CraftingSoundHandler {
    /**
     * Items that classify maps to METAL when no mod class or tag matched first. Set.of throws at
     * class load on a repeated element, so an item may appear only once within a set, though the
     * same item may sit in several sets.
     */
    private static final Set<Item> METAL_ITEMS = Set.of(Items.f_151050_, Items.f_151053_, Items.f_151051_, Items.f_42416_, Items.f_42417_, Items.f_151052_, Items.f_42418_, Items.f_42419_, Items.f_42749_, Items.f_42587_, Items.f_41834_, Items.f_150964_, Items.f_41833_, Items.f_150967_, Items.f_150965_, Items.f_150966_, Items.f_41836_, Items.f_42154_, Items.f_42792_, Items.f_41913_, Items.f_41912_, Items.f_151000_, Items.f_42791_, Items.f_150995_, Items.f_150997_, Items.f_150996_, Items.f_151001_, Items.f_151002_, Items.f_151003_, Items.f_42026_, Items.f_42778_, Items.f_42779_, Items.f_42383_, Items.f_42385_, Items.f_42386_, Items.f_42384_, Items.f_42387_, Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_, Items.f_42430_, Items.f_42432_, Items.f_42433_, Items.f_42431_, Items.f_42434_, Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_, Items.f_42393_, Items.f_42395_, Items.f_42396_, Items.f_42394_, Items.f_42397_, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_, Items.f_42409_, Items.f_42574_, Items.f_42446_, Items.f_42544_, Items.f_42146_, Items.f_42147_, Items.f_42148_, Items.f_41964_, Items.f_41860_, Items.f_41861_, Items.f_42161_, Items.f_42449_, Items.f_42519_, Items.f_42520_, Items.f_42155_, Items.f_42694_, Items.f_42522_, Items.f_42524_, Items.f_42109_, Items.f_42151_, Items.f_42150_);
    /**
     * Items mapped to WOOD. classify checks the sets in a fixed order, so an item in both this set
     * and PLANT_ITEMS, such as Items.f_41997_, resolves to WOOD.
     */
    private static final Set<Item> WOOD_ITEMS = Set.of(Items.f_41837_, Items.f_41838_, Items.f_41839_, Items.f_41840_, Items.f_41841_, Items.f_41842_, Items.f_220179_, Items.f_271090_, Items.f_256933_, Items.f_41845_, Items.f_41846_, Items.f_41847_, Items.f_41848_, Items.f_41849_, Items.f_41850_, Items.f_220182_, Items.f_271164_, Items.f_42647_, Items.f_42700_, Items.f_42753_, Items.f_42794_, Items.f_42795_, Items.f_42796_, Items.f_220174_, Items.f_271154_, Items.f_243694_, Items.f_42797_, Items.f_42798_, Items.f_41914_, Items.f_41915_, Items.f_41916_, Items.f_41917_, Items.f_41918_, Items.f_41919_, Items.f_220183_, Items.f_271349_, Items.f_243860_, Items.f_41920_, Items.f_41921_, Items.f_42008_, Items.f_42111_, Items.f_42112_, Items.f_42113_, Items.f_42202_, Items.f_42203_, Items.f_220189_, Items.f_271397_, Items.f_244189_, Items.f_42114_, Items.f_42115_, Items.f_42342_, Items.f_42343_, Items.f_42344_, Items.f_42345_, Items.f_42346_, Items.f_42347_, Items.f_220197_, Items.f_271459_, Items.f_243820_, Items.f_42348_, Items.f_42349_, Items.f_42056_, Items.f_42057_, Items.f_42058_, Items.f_42059_, Items.f_42060_, Items.f_42061_, Items.f_220198_, Items.f_271114_, Items.f_244311_, Items.f_42062_, Items.f_42063_, Items.f_42038_, Items.f_42039_, Items.f_42040_, Items.f_42041_, Items.f_42042_, Items.f_42043_, Items.f_220188_, Items.f_271316_, Items.f_244106_, Items.f_42044_, Items.f_42045_, Items.f_42030_, Items.f_42031_, Items.f_42032_, Items.f_42033_, Items.f_42034_, Items.f_42035_, Items.f_220206_, Items.f_271205_, Items.f_244345_, Items.f_42036_, Items.f_42037_, Items.f_42438_, Items.f_42439_, Items.f_42440_, Items.f_42441_, Items.f_42442_, Items.f_42443_, Items.f_220209_, Items.f_271504_, Items.f_244057_, Items.f_42444_, Items.f_42445_, Items.f_42398_, Items.f_42420_, Items.f_42422_, Items.f_42423_, Items.f_42421_, Items.f_42424_, Items.f_41960_, Items.f_42009_, Items.f_42149_, Items.f_42768_, Items.f_41997_, Items.f_42774_, Items.f_42772_, Items.f_42771_, Items.f_42719_, Items.f_42775_, Items.f_42726_, Items.f_41859_, Items.f_41984_, Items.f_42786_, Items.f_42399_, Items.f_41968_, Items.f_42084_, Items.f_42085_, Items.f_42086_, Items.f_42087_, Items.f_42088_, Items.f_42089_, Items.f_220199_, Items.f_271474_, Items.f_244424_, Items.f_42090_, Items.f_42144_, Items.f_41963_, Items.f_42340_, Items.f_42411_, Items.f_42717_, Items.f_42523_, Items.f_42000_, Items.f_42053_, Items.f_42781_, Items.f_42782_);
    /**
     * Items mapped to STONE. classify consults this set after MAGIC_ITEMS, METAL_ITEMS and
     * WOOD_ITEMS.
     */
    private static final Set<Item> STONE_ITEMS = Set.of(Items.f_42594_, Items.f_41905_, Items.f_41994_, Items.f_42018_, Items.f_41998_, Items.f_42019_, Items.f_42020_, Items.f_42021_, Items.f_41927_, Items.f_41922_, Items.f_41923_, Items.f_41929_, Items.f_41965_, Items.f_42371_, Items.f_42092_, Items.f_42066_, Items.f_42073_, Items.f_151034_, Items.f_151035_, Items.f_151040_, Items.f_151020_, Items.f_151022_, Items.f_151024_, Items.f_151043_, Items.f_151036_, Items.f_151028_, Items.f_151045_, Items.f_151038_, Items.f_151030_, Items.f_151046_, Items.f_151039_, Items.f_151031_, Items.f_41958_, Items.f_42011_, Items.f_42379_, Items.f_42365_, Items.f_42064_, Items.f_42117_, Items.f_42330_, Items.f_42368_, Items.f_42170_, Items.f_42223_, Items.f_42338_, Items.f_42377_, Items.f_41856_, Items.f_41993_, Items.f_41857_, Items.f_41858_, Items.f_41924_, Items.f_42106_, Items.f_42077_, Items.f_42252_, Items.f_41992_, Items.f_42253_, Items.f_42254_, Items.f_41985_, Items.f_42255_, Items.f_42070_, Items.f_42460_, Items.f_41995_, Items.f_41928_, Items.f_42091_, Items.f_42068_, Items.f_42691_, Items.f_42095_, Items.f_42261_, Items.f_41930_, Items.f_42099_, Items.f_42074_, Items.f_42098_, Items.f_42692_, Items.f_42157_, Items.f_41991_, Items.f_42156_, Items.f_42159_, Items.f_42158_, Items.f_41931_, Items.f_42334_, Items.f_42160_, Items.f_42373_, Items.f_42199_, Items.f_42163_, Items.f_42164_, Items.f_42165_, Items.f_42166_, Items.f_42167_, Items.f_42168_, Items.f_42169_, Items.f_42118_, Items.f_42119_, Items.f_42120_, Items.f_42121_, Items.f_42122_, Items.f_42123_, Items.f_42124_, Items.f_42125_, Items.f_42126_, Items.f_41904_, Items.f_42027_, Items.f_42212_, Items.f_42213_, Items.f_42214_, Items.f_42215_, Items.f_42216_, Items.f_42217_, Items.f_42218_, Items.f_42219_, Items.f_42220_, Items.f_42221_, Items.f_42222_, Items.f_42171_, Items.f_42172_, Items.f_42173_, Items.f_42174_, Items.f_42175_, Items.f_42176_, Items.f_42177_, Items.f_42178_, Items.f_42179_, Items.f_42180_, Items.f_42181_, Items.f_42182_, Items.f_42183_, Items.f_42184_, Items.f_42185_, Items.f_42186_, Items.f_42187_, Items.f_42188_, Items.f_42189_, Items.f_42190_, Items.f_42191_, Items.f_42425_, Items.f_42427_, Items.f_42428_, Items.f_42426_, Items.f_42429_, Items.f_42484_, Items.f_41832_, Items.f_41830_, Items.f_41831_, Items.f_41999_, Items.f_42754_, Items.f_42048_, Items.f_42051_, Items.f_42052_, Items.f_151026_, Items.f_42755_, Items.f_42759_, Items.f_42763_, Items.f_42758_, Items.f_151047_, Items.f_151048_, Items.f_150998_, Items.f_151049_, Items.f_42083_, Items.f_41967_, Items.f_41855_, Items.f_42162_, Items.f_42264_, Items.f_41869_, Items.f_41862_, Items.f_41962_, Items.f_42770_, Items.f_42769_, Items.f_42776_, Items.f_42100_, Items.f_42543_, Items.f_42192_, Items.f_42193_, Items.f_42194_, Items.f_41988_, Items.f_42195_, Items.f_42069_, Items.f_42251_);
    /**
     * Items mapped to PLANT. This is the last set checked, so it decides only for items absent
     * from the other five.
     */
    private static final Set<Item> PLANT_ITEMS = Set.of(Items.f_42405_, Items.f_42406_, Items.f_42502_, Items.f_42572_, Items.f_42687_, Items.f_42046_, Items.f_42047_, Items.f_42055_, Items.f_42028_, Items.f_42575_, Items.f_42410_, Items.f_41909_, Items.f_42501_, Items.f_42516_, Items.f_42517_, Items.f_41997_, Items.f_42401_, Items.f_41870_, Items.f_41871_, Items.f_41872_, Items.f_41873_, Items.f_41874_, Items.f_41875_, Items.f_41876_, Items.f_41877_, Items.f_41878_, Items.f_41932_, Items.f_41933_, Items.f_41934_, Items.f_41935_, Items.f_41936_, Items.f_41937_, Items.f_41938_, Items.f_42130_, Items.f_42131_, Items.f_42132_, Items.f_42133_, Items.f_42134_, Items.f_42135_, Items.f_42136_, Items.f_42137_, Items.f_42138_, Items.f_42139_, Items.f_42140_, Items.f_42141_, Items.f_42142_, Items.f_42143_, Items.f_42197_, Items.f_42198_, Items.f_42454_, Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_, Items.f_42649_, Items.f_42648_, Items.f_42535_, Items.f_42536_, Items.f_42537_, Items.f_42538_, Items.f_42539_, Items.f_42540_, Items.f_42489_, Items.f_42490_, Items.f_42491_, Items.f_42492_, Items.f_42493_, Items.f_42494_, Items.f_42495_, Items.f_42496_, Items.f_42497_, Items.f_42498_, Items.f_42412_, Items.f_42129_, Items.f_42785_, Items.f_42784_, Items.f_42789_, Items.f_42024_, Items.f_42023_, Items.f_42022_, Items.f_151016_, Items.f_151015_, Items.f_42029_);
    /**
     * Items mapped to SLIME, checked just before PLANT_ITEMS.
     */
    private static final Set<Item> SLIME_ITEMS = Set.of(Items.f_42518_, Items.f_42204_, Items.f_42542_, Items.f_42579_, Items.f_42580_, Items.f_42485_, Items.f_42486_, Items.f_42581_, Items.f_42582_, Items.f_42658_, Items.f_42659_, Items.f_42697_, Items.f_42698_, Items.f_42526_, Items.f_42530_, Items.f_42527_, Items.f_42531_, Items.f_42528_, Items.f_42529_, Items.f_42583_, Items.f_42591_, Items.f_42699_, Items.f_42400_, Items.f_42734_, Items.f_42718_, Items.f_41910_, Items.f_42576_, Items.f_42515_, Items.f_41867_, Items.f_41868_, Items.f_41902_, Items.f_41903_, Items.f_42532_, Items.f_151056_, Items.f_42279_, Items.f_42354_, Items.f_42355_, Items.f_42521_, Items.f_42714_, Items.f_42787_, Items.f_42788_);
    /**
     * Items mapped to MISC, the top tier. This set is checked before every other set, so
     * Items.f_42648_, which also appears in PLANT_ITEMS, resolves to MISC.
     */
    private static final Set<Item> MAGIC_ITEMS = Set.of(Items.f_42585_, Items.f_42593_, Items.f_42584_, Items.f_42545_, Items.f_42730_, Items.f_42731_, Items.f_42686_, Items.f_42054_, Items.f_42525_, Items.f_42735_, Items.f_42741_, Items.f_42747_, Items.f_42612_, Items.f_42588_, Items.f_42259_, Items.f_42049_, Items.f_42050_, Items.f_42592_, Items.f_42546_, Items.f_42586_, Items.f_42648_, Items.f_42677_, Items.f_220211_);
    /**
     * Tag keys in the mcisgodless namespace; classify maps an item carrying any of these three
     * tags to METAL. Which items carry a tag comes from tag data, not from these keys.
     */
    private static final TagKey<Item> HAMMERS_TAG = ItemTags.create(new ResourceLocation("mcisgodless", "hammersmasher"));
    private static final TagKey<Item> SKINNERS_TAG = ItemTags.create(new ResourceLocation("mcisgodless", "skinners"));
    private static final TagKey<Item> DALIS_TAG = ItemTags.create(new ResourceLocation("mcisgodless", "dalis"));
    /**
     * Holds the last tick in which each player, keyed by UUID, got a crafting sound.
     * ConcurrentHashMap allows get and put from several threads without extra locking. onLogout is
     * the only place that removes entries.
     */
    private static final Map<UUID, Long> LAST_SOUND_TICK = new ConcurrentHashMap<>();

    /**
     * Runs for each ItemCraftedEvent. It ranks the grid contents, picks a sound and pitch, and
     * sends them as a packet bound to the crafting player, at most once per tick for that player.
     */
    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
        Player player = event.getEntity();
        // Returns early when the f_46443_ flag of the player's m_9236_() is set, before any tick
        // is read or stored.
        if (player.m_9236_().f_46443_) {
            return;
        }
        // Only a ServerPlayer passes this check; sp is needed later as the packet's target entity
        // and for sending. Any other Player subtype ends the method without a sound.
        if (player instanceof ServerPlayer sp) {
            // Tick value for this event, compared with the stored value to decide whether a sound
            // already played this tick.
            long now = player.m_9236_().m_46467_();
            // Only one crafting sound per player per game tick
            Long last = LAST_SOUND_TICK.get(player.m_20148_());
            // Equal ticks mean a sound was already sent in this tick. For example, if the event
            // fires three times in tick 1200, the first call stores 1200 and the next two return
            // here. A null entry means no sound yet, as for a player who has just logged in.
            if (last != null && last == now) {
                return;
            }
            // The tick is stored before the sound is chosen, so it counts as used even though the
            // sound is picked afterwards.
            LAST_SOUND_TICK.put(player.m_20148_(), now);
            // Starts at the lowest priority, so a grid whose slots are all empty, or whose items
            // all classify as FALLBACK, plays the FALLBACK sound.
            CraftTier tier = CraftTier.FALLBACK;
            for (int i = 0; i < event.getInventory().m_6643_(); ++i) {
                ItemStack ingredient = event.getInventory().m_8020_(i);
                // Skips empty slots so that classify is never called on an empty stack's item.
                if (ingredient.m_41619_()) continue;
                CraftTier ingredientTier = classify(ingredient.m_41720_());
                // Only a strictly higher priority replaces the current tier, so among ties the
                // first slot wins. For example, slots holding a WOOD item (4), a PLANT item (1)
                // and a METAL item (5) move the tier from FALLBACK to WOOD, keep WOOD, then move
                // to METAL.
                if (ingredientTier.priority <= tier.priority) continue;
                tier = ingredientTier;
                // MISC has the highest priority, 6, so no later slot can change the result and the
                // scan stops early.
                if (tier == CraftTier.MISC) break;
            }
            // Maps each tier to a sound. WOOD, STONE and FALLBACK share PLAYERCRAFTS3 and differ
            // only by the pitch set below. This switch expression over the enum has no default, so
            // adding a CraftTier constant without a case here fails to compile.
            SoundEvent sound = switch (tier) {
                case MISC -> McisgodlessModSounds.PLAYERCRAFTS4.get();
                case METAL -> McisgodlessModSounds.PLAYERCRAFTS2.get();
                case WOOD -> McisgodlessModSounds.PLAYERCRAFTS3.get();
                case STONE -> McisgodlessModSounds.PLAYERCRAFTS3.get();
                case SLIME -> McisgodlessModSounds.PLAYERCRAFTS5.get();
                case PLANT -> McisgodlessModSounds.PLAYERCRAFTS1.get();
                case FALLBACK -> McisgodlessModSounds.PLAYERCRAFTS3.get();
            };
            // STONE plays at pitch 1.4 and FALLBACK at 1.6; WOOD and every other tier play at 1.0.
            float pitch = tier == CraftTier.STONE ? 1.4f : (tier == CraftTier.FALLBACK ? 1.6f : 1.0f);
            // The packet binds the sound to sp under SoundSource.PLAYERS at volume 1.0 with the
            // chosen pitch. BuiltInRegistries.f_256894_.m_263177_ turns the SoundEvent into the
            // registry entry the packet constructor takes, and the last argument is drawn from the
            // level's f_46441_. The packet is handed to sp.f_8906_ alone; nothing here sends it to
            // other players.
            sp.f_8906_.m_9829_(new ClientboundSoundEntityPacket(BuiltInRegistries.f_256894_.m_263177_(sound), SoundSource.PLAYERS, sp, 1.0f, pitch, sp.m_9236_().f_46441_.m_188505_()));
        }
    }

    /**
     * Runs when a player logs out.
     */
    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Removing the leaving player's entry means the map does not keep entries for players who
        // have left, and a returning player starts with no stored tick.
        LAST_SOUND_TICK.remove(event.getEntity().m_20148_());
    }

    /**
     * Returns the tier for one item by testing, in order, mod item classes, three mod tags, the
     * six item sets and then keyword groups on the item's name. The first match wins, so check
     * order, not tier priority, settles an item that fits several rules. Anything unmatched is
     * FALLBACK.
     */
    private static CraftTier classify(Item item) {
        if (item instanceof PebbleItem) {
            return CraftTier.METAL;
        }
        if (item instanceof SharpRockItem) {
            return CraftTier.METAL;
        }
        if (item instanceof DirtPileItem) {
            return CraftTier.PLANT;
        }
        if (item instanceof IronPlateItem) {
            return CraftTier.METAL;
        }
        if (item instanceof CopperPlateItem) {
            return CraftTier.METAL;
        }
        if (item instanceof DiamondPlateItem) {
            return CraftTier.METAL;
        }
        if (item instanceof DiamondIngotItem) {
            return CraftTier.METAL;
        }
        if (item instanceof ToolboxItem) {
            return CraftTier.METAL;
        }
        if (item instanceof ShackledSoulItem) {
            return CraftTier.MISC;
        }
        if (item instanceof FilterItem) {
            return CraftTier.MISC;
        }
        if (item instanceof SoulOBottleItem) {
            return CraftTier.MISC;
        }
        if (item instanceof GodlessEssenceItem) {
            return CraftTier.MISC;
        }
        if (item instanceof DurgeniumItem) {
            return CraftTier.METAL;
        }
        if (item instanceof RawDurgeniumItem) {
            return CraftTier.METAL;
        }
        // Tag checks come after the mod classes, so a tagged item of one of those classes keeps
        // its class tier. All three tags give METAL.
        Holder.Reference<Item> holder = item.m_204114_();
        if (holder.m_203656_(HAMMERS_TAG)) {
            return CraftTier.METAL;
        }
        if (holder.m_203656_(SKINNERS_TAG)) {
            return CraftTier.METAL;
        }
        if (holder.m_203656_(DALIS_TAG)) {
            return CraftTier.METAL;
        }
        // MAGIC_ITEMS is tested first among the sets, in line with MISC being the top priority in
        // onCraft.
        if (MAGIC_ITEMS.contains(item)) {
            return CraftTier.MISC;
        }
        if (METAL_ITEMS.contains(item)) {
            return CraftTier.METAL;
        }
        if (WOOD_ITEMS.contains(item)) {
            return CraftTier.WOOD;
        }
        if (STONE_ITEMS.contains(item)) {
            return CraftTier.STONE;
        }
        if (SLIME_ITEMS.contains(item)) {
            return CraftTier.SLIME;
        }
        if (PLANT_ITEMS.contains(item)) {
            return CraftTier.PLANT;
        }
        // Fall back to keyword matching on the registry path (or class name)
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        // Uses key.m_135815_() when the item has a registry key, or else its simple class name in
        // lower case. For example, an unkeyed SteelGearItem yields "steelgearitem", which contains
        // "steel" and classifies as METAL.
        String name = key != null ? key.m_135815_() : item.getClass().getSimpleName().toLowerCase();
        // Keyword groups run MISC, METAL, WOOD, STONE, SLIME, PLANT, each a plain substring test,
        // so an earlier group wins when a name matches several. For example, "stone_gear" has no
        // MISC keyword, then matches "gear" in the METAL group and returns METAL before "stone" is
        // ever checked.
        if (containsAny(name, "soul", "magic", "arcane", "ender", "blaze", "nether_star", "totem", "glowstone", "chorus", "crystal", "essence", "enchant", "spectral", "phantom", "wither", "beacon", "conduit", "spawner", "eye_of", "nether_wart", "potion", "rune", "sigil", "void", "aether", "astral", "ethereal", "occult", "hex", "relic")) {
            return CraftTier.MISC;
        }
        if (containsAny(name, "ingot", "nugget", "ore", "iron", "gold", "copper", "netherite", "steel", "silver", "tin", "bronze", "alloy", "titanium", "aluminum", "aluminium", "platinum", "lead", "zinc", "chain", "rail", "anvil", "bucket", "sword", "pickaxe", "shovel", "hoe", "helmet", "chestplate", "leggings", "boots", "minecart", "hopper", "dispenser", "dropper", "shears", "compass", "clock", "plate", "gear", "bolt", "wire", "cable", "durgenium")) {
            return CraftTier.METAL;
        }
        if (containsAny(name, "plank", "log", "wood", "stick", "door", "fence", "gate", "chest", "barrel", "bookshelf", "ladder", "scaffold", "sign", "boat", "trapdoor", "crafting_table", "campfire", "torch", "bow", "crossbow", "fishing_rod", "loom", "lectern", "composter", "cartography", "fletching", "smithing", "beehive", "note_block", "jukebox", "rubber")) {
            return CraftTier.WOOD;
        }
        if (containsAny(name, "stone", "cobble", "brick", "granite", "diorite", "andesite", "deepslate", "sandstone", "basalt", "blackstone", "obsidian", "quartz", "prismarine", "terracotta", "glass", "sand", "gravel", "clay", "calcite", "tuff", "amethyst", "furnace", "stonecutter", "concrete", "slab", "stair", "wall", "polished", "smooth", "chiseled", "purpur", "end_stone", "mud")) {
            return CraftTier.STONE;
        }
        if (containsAny(name, "slime", "meat", "flesh", "raw_beef", "raw_pork", "raw_chicken", "raw_mutton", "raw_rabbit", "raw_cod", "raw_salmon", "cooked_", "kelp", "seagrass", "sea_pickle", "sponge", "mucus", "ooze", "goo", "gel", "jelly", "squid", "ink_sac", "stew", "soup", "fish", "magma_cream")) {
            return CraftTier.SLIME;
        }
        if (containsAny(name, "hide", "leather", "pelt", "fur", "wool", "carpet", "seed", "wheat", "bread", "cake", "cookie", "apple", "melon", "pumpkin", "sugar", "honey", "feather", "egg", "mushroom", "flower", "leaf", "leaves", "sapling", "vine", "moss", "hay", "coral", "dye", "bone", "bamboo", "cactus", "fern", "grass", "lily", "dandelion", "poppy", "tulip", "azalea", "sculk")) {
            return CraftTier.PLANT;
        }
        // Reached when no class, tag, set or keyword matched. onCraft plays PLAYERCRAFTS3 at pitch
        // 1.6 for this tier unless another slot ranks higher.
        return CraftTier.FALLBACK;
    }

    /**
     * Returns true when name holds any keyword as a substring, and false when no keywords are
     * passed. String.contains is case-sensitive, so matching relies on names being lower case,
     * which the class-name branch of classify ensures.
     */
    private static boolean containsAny(String name, String ... keywords) {
        for (String kw : keywords) {
            if (!name.contains(kw)) continue;
            return true;
        }
        return false;
    }

    /**
     * Sound category of a crafting ingredient, ranked from FALLBACK (0) to MISC (6).
     */
    private enum CraftTier {
        FALLBACK(0),
        PLANT(1),
        SLIME(2),
        STONE(3),
        WOOD(4),
        METAL(5),
        MISC(6);

        /**
         * Ranking value used by onCraft, where the higher value wins when ingredients disagree.
         * MISC must stay the largest for the early break in onCraft to leave the result unchanged.
         */
        final int priority;

        CraftTier(int priority) {
            this.priority = priority;
        }
    }
}
