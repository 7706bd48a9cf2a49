/*
 * Defines a recipe built from one input ingredient, a list of tool ingredients with a parallel
 * list of tag flags, and a list of ChanceResult outputs, each with its own chance and count range.
 * Serializer.m_6729_ builds it from JSON, and m_6178_ and m_8005_ move it over the network,
 * writing and reading the fields in the same order. At use time, matchesTool checks a held stack
 * against the tools, matchesBlock or m_5818_ checks the input, and rollResults rolls every output
 * on its own. The display getters fill their lists on first call and keep them, so later calls
 * return the same list objects.
 */
package net.mcreator.all.in.one.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class SmashingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final String group;
    private final Ingredient input;
    /**
     * Index-aligned with tools: isToolTag.get(i) is true when tools.get(i) came from a JSON object
     * with a "tag" key. Readers guard the index, and they treat a tool with no matching flag as a
     * tag.
     */
    private final List<Ingredient> tools;
    private final List<Boolean> isToolTag;
    private final NonNullList<ChanceResult> results;

    /**
     * These three caches are filled on first use and never cleared. Because the fields they read
     * are final, they stay consistent with the recipe.
     */
    private List<ItemStack> displayInputs;
    private List<ItemStack> displayTools;
    private List<ItemStack> individualToolsCache;

    public SmashingRecipe(ResourceLocation id, String group, Ingredient input, List<Ingredient> tools, List<Boolean> isToolTag, NonNullList<ChanceResult> results) {
        this.id = id;
        this.group = group;
        // A null input becomes Ingredient.f_43901_ and null lists become new empty lists, so the
        // loops below run without null checks.
        this.input = input != null ? input : Ingredient.f_43901_;
        this.tools = tools != null ? tools : new ArrayList<>();
        this.isToolTag = isToolTag != null ? isToolTag : new ArrayList<>();
        this.results = results;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public String m_6076_() {
        return group;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Holds only the input ingredient; tools are left out, so this override always yields a
        // one-entry list.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(getDisplayInput());
        return ingredients;
    }

    public Ingredient getDisplayInput() {
        return input;
    }

    /**
     * Collects the input's stacks, skipping any for which m_41619_ is true. If none remain, the
     * list holds one ItemStack.f_41583_, so the list handed back is never empty.
     */
    public List<ItemStack> getAllDisplayInputs() {
        if (displayInputs != null) return displayInputs;
        displayInputs = new ArrayList<>();
        for (ItemStack stack : input.m_43908_()) {
            if (!stack.m_41619_()) {
                displayInputs.add(stack);
            }
        }
        if (displayInputs.isEmpty()) {
            displayInputs.add(ItemStack.f_41583_);
        }
        return displayInputs;
    }

    /**
     * Merges the stacks of all tool ingredients and drops duplicates by ItemStack.m_41656_, so an
     * item listed under two tools appears once. If nothing remains, it falls back to
     * ItemStack.f_41583_, as getAllDisplayInputs does.
     */
    public List<ItemStack> getAllDisplayTools() {
        if (displayTools != null) return displayTools;
        displayTools = new ArrayList<>();
        for (Ingredient toolIngredient : tools) {
            for (ItemStack stack : toolIngredient.m_43908_()) {
                if (!stack.m_41619_() && displayTools.stream().noneMatch(s -> ItemStack.m_41656_(s, stack))) {
                    displayTools.add(stack);
                }
            }
        }
        if (displayTools.isEmpty()) {
            displayTools.add(ItemStack.f_41583_);
        }
        return displayTools;
    }

    /**
     * Only tools whose flag is false are expanded; tag tools and indices past the end of isToolTag
     * are skipped. There is no fallback entry, so the list can be empty, and the category's
     * tooltip depends on that to hide its header.
     */
    public List<ItemStack> getIndividualTools() {
        if (individualToolsCache != null) return individualToolsCache;
        individualToolsCache = new ArrayList<>();
        for (int i = 0; i < tools.size(); i++) {
            if (i < isToolTag.size() && !isToolTag.get(i)) {
                Ingredient toolIngredient = tools.get(i);
                for (ItemStack stack : toolIngredient.m_43908_()) {
                    if (!stack.m_41619_() && individualToolsCache.stream().noneMatch(s -> ItemStack.m_41656_(s, stack))) {
                        individualToolsCache.add(stack.m_41777_());
                    }
                }
            }
        }
        return individualToolsCache;
    }

    public Ingredient getInput() {
        return input;
    }

    public List<Ingredient> getTools() {
        return tools;
    }

    public List<Boolean> getIsToolTag() {
        return isToolTag;
    }

    /**
     * A stack passes if any one tool ingredient accepts it. With an empty tools list, the answer
     * is always false.
     */
    public boolean matchesTool(ItemStack toolStack) {
        if (toolStack == null || toolStack.m_41619_()) return false;
        for (Ingredient toolIngredient : tools) {
            if (toolIngredient.test(toolStack)) return true;
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
        // Only the first result is offered here, as an m_41777_ stack; an empty result list gives
        // ItemStack.f_41583_.
        return results.isEmpty() ? ItemStack.f_41583_ : results.get(0).getStack().m_41777_();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        // Unlike the method above, this returns the stored stack object of the first result, not
        // the m_41777_ form.
        return results.isEmpty() ? ItemStack.f_41583_ : results.get(0).getStack();
    }

    /**
     * Drops chance and count data and keeps only each result's base stack.
     */
    public List<ItemStack> getResults() {
        return getRollableResults().stream().map(ChanceResult::getStack).collect(Collectors.toList());
    }

    public NonNullList<ChanceResult> getRollableResults() {
        return results;
    }

    /**
     * Each result gets its own independent roll, in list order, and misses are left out. For
     * example, three results where only the second hits give a one-element list.
     */
    public List<ItemStack> rollResults(RandomSource rand, int fortuneLevel) {
        List<ItemStack> results = new ArrayList<>();
        for (ChanceResult output : getRollableResults()) {
            ItemStack stack = output.rollOutput(rand, fortuneLevel);
            if (!stack.m_41619_()) results.add(stack);
        }
        return results;
    }

    /**
     * state is only checked for null; the match itself is decided by blockStack alone.
     */
    public boolean matchesBlock(BlockState state, ItemStack blockStack) {
        if (state == null || blockStack.m_41619_()) return false;
        return input.test(blockStack);
    }

    /**
     * Three checks must all pass. The input needs at least one stack that passes m_41619_ as false
     * and is not isBarrier. Every tool needs the same. At least one result stack must have
     * m_41619_ false. With zero tools, the middle check passes without running.
     */
    public boolean isValid() {
        boolean inputOk = false;
        for (ItemStack stack : input.m_43908_()) {
            if (!stack.m_41619_() && !isBarrier(stack)) {
                inputOk = true;
                break;
            }
        }
        if (!inputOk) return false;

        for (Ingredient tool : tools) {
            boolean toolOk = false;
            for (ItemStack stack : tool.m_43908_()) {
                if (!stack.m_41619_() && !isBarrier(stack)) {
                    toolOk = true;
                    break;
                }
            }
            if (!toolOk) return false;
        }

        for (ChanceResult result : results) {
            if (!result.getStack().m_41619_()) return true;
        }
        return false;
    }

    /**
     * True only for a BlockItem whose block is Blocks.f_50375_; isValid treats such stacks as
     * unusable entries.
     */
    private static boolean isBarrier(ItemStack stack) {
        return stack.m_41720_() instanceof BlockItem bi && bi.m_40614_() == Blocks.f_50375_;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Returns false whenever pLevel.m_5776_() is true, and also when m_7983_ reports true.
        // Only container slot 0 is tested against the input.
        if (pLevel.m_5776_()) return false;
        if (pContainer.m_7983_()) return false;
        return input.test(pContainer.m_8020_(0));
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height.
        return true;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * isToolTag and the three caches are left out here, and hashCode leaves out the same fields,
     * so equal recipes hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmashingRecipe that = (SmashingRecipe) o;
        return id.equals(that.id) &&
               Objects.equals(group, that.group) &&
               Objects.equals(input, that.input) &&
               Objects.equals(tools, that.tools) &&
               results.equals(that.results);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (input != null ? input.hashCode() : 0);
        result = 31 * result + (tools != null ? tools.hashCode() : 0);
        result = 31 * result + results.hashCode();
        return result;
    }

    public static class ChanceResult {
        private final ItemStack stack;
        private final float chance;
        private final int minCount;
        private final int maxCount;

        /**
         * m_8005_ uses this to pre-fill its list before each slot is overwritten.
         */
        public static final ChanceResult EMPTY = new ChanceResult(ItemStack.f_41583_, 0.0f, 1, 1);

        public ChanceResult(ItemStack stack, float chance) {
            this(stack, chance, 1, 1);
        }

        public ChanceResult(ItemStack stack, float chance, int minCount, int maxCount) {
            this.stack = stack;
            this.chance = chance;
            // Counts are clamped so that 1 <= minCount <= maxCount. For example, (0, -3) becomes 1
            // and 1, and (4, 2) becomes 4 and 4.
            this.minCount = Math.max(1, minCount);
            this.maxCount = Math.max(this.minCount, maxCount);
        }

        public ItemStack getStack() { return stack; }
        public float getChance() { return chance; }
        public int getMinCount() { return minCount; }
        public int getMaxCount() { return maxCount; }

        /**
         * Fortune raises the chance by 25% per level, capped at 1, and leaves a chance of 1 or
         * more unchanged. For example, chance 0.4 at fortune 2 gives 0.4 * 1.5 = 0.6. The roll
         * hits when random.m_188501_() is below that value.
         */
        public ItemStack rollOutput(RandomSource random, int fortuneLevel) {
            float finalChance = chance;
            if (fortuneLevel > 0 && chance < 1.0f) {
                float fortuneBonus = 1.0f + fortuneLevel * 0.25f;
                finalChance = Math.min(1.0f, chance * fortuneBonus);
            }
            if (random.m_188501_() < finalChance) {
                int count = minCount;
                // Fortune widens the count range only when min and max already differ. The new
                // upper bound is maxCount + fortuneLevel, capped at stack.m_41741_() and kept at
                // least minCount. For example, min 1, max 3, fortune 2 and a cap of 64 give
                // boostedMax 5, so m_188503_ gets the bound 5.
                if (maxCount > minCount) {
                    int boostedMax = fortuneLevel > 0 ? Math.max(minCount, Math.min(stack.m_41741_(), maxCount + fortuneLevel)) : maxCount;
                    count = minCount + random.m_188503_(boostedMax - minCount + 1);
                }
                ItemStack result = stack.m_41777_();
                // Even after all the above, the count never exceeds stack.m_41741_().
                result.m_41764_(Math.min(count, stack.m_41741_()));
                return result;
            }
            return ItemStack.f_41583_;
        }

        /**
         * "item" is required and is looked up through ForgeRegistries. If that lookup yields a
         * stack with m_41619_ true, an IllegalArgumentException naming the id is thrown, and it
         * ends the whole recipe parse. "chance" defaults to 1.0.
         */
        public static ChanceResult deserialize(JsonObject json) {
            String itemId = GsonHelper.m_13906_(json, "item");
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId)));
            if (stack.m_41619_()) {
                throw new IllegalArgumentException("Invalid item: " + itemId);
            }

            int minCount = 1;
            int maxCount = 1;
            float chance = GsonHelper.m_13820_(json, "chance", 1.0f);

            // "count" can be an object, such as {"min":2,"max":4}, which gives 2 and 4 with each
            // key defaulting to 1. It can also be a plain number, such as 3, which gives 3 and 3.
            // If it is absent, both values stay 1.
            if (json.has("count")) {
                JsonElement countElement = json.get("count");
                if (countElement.isJsonObject()) {
                    JsonObject countObj = countElement.getAsJsonObject();
                    minCount = GsonHelper.m_13824_(countObj, "min", 1);
                    maxCount = GsonHelper.m_13824_(countObj, "max", 1);
                } else {
                    int count = GsonHelper.m_13824_(json, "count", 1);
                    minCount = count;
                    maxCount = count;
                }
            }

            return new ChanceResult(stack, chance, minCount, maxCount);
        }

        /**
         * The field order here (stack, chance, minCount, maxCount) must match read below.
         */
        public void write(FriendlyByteBuf buf) {
            buf.m_130055_(stack);
            buf.writeFloat(chance);
            buf.writeInt(minCount);
            buf.writeInt(maxCount);
        }

        public static ChanceResult read(FriendlyByteBuf buf) {
            ItemStack stack = buf.m_130267_();
            float chance = buf.readFloat();
            int minCount = buf.readInt();
            int maxCount = buf.readInt();
            // Values read back pass through the constructor's clamps again.
            return new ChanceResult(stack, chance, minCount, maxCount);
        }
    }

    /**
     * A single shared instance, since the constructor is private; ID is not used anywhere in this
     * file.
     */
    public static class Type implements RecipeType<SmashingRecipe> {
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "smashing";
    }

    public static class Serializer implements RecipeSerializer<SmashingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("all_in_one", "smashing");

        /**
         * group defaults to "" and input to Ingredient.f_43901_. "tool" can be a single element or
         * an array, and each element is flagged by whether it is an object with "tag". For
         * example, [{"tag":"a"},{"item":"b"}] gives flags [true, false]. "result" must be an array
         * of objects; if it is absent, results is empty and isValid returns false.
         */
        @Override
        public SmashingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            String group = GsonHelper.m_13851_(pSerializedRecipe, "group", "");
            Ingredient input = Ingredient.f_43901_;
            if (pSerializedRecipe.has("input")) input = Ingredient.m_43917_(pSerializedRecipe.get("input"));

            List<Ingredient> tools = new ArrayList<>();
            List<Boolean> isToolTag = new ArrayList<>();
            if (pSerializedRecipe.has("tool")) {
                JsonElement toolElement = pSerializedRecipe.get("tool");
                if (toolElement.isJsonArray()) {
                    JsonArray toolArray = toolElement.getAsJsonArray();
                    for (int i = 0; i < toolArray.size(); i++) {
                        JsonElement element = toolArray.get(i);
                        tools.add(Ingredient.m_43917_(element));
                        boolean isTag = element.isJsonObject() && element.getAsJsonObject().has("tag");
                        isToolTag.add(isTag);
                    }
                } else {
                    tools.add(Ingredient.m_43917_(toolElement));
                    boolean isTag = toolElement.isJsonObject() && toolElement.getAsJsonObject().has("tag");
                    isToolTag.add(isTag);
                }
            }

            NonNullList<ChanceResult> results = NonNullList.m_122779_();
            if (pSerializedRecipe.has("result")) {
                JsonArray resultArray = GsonHelper.m_13933_(pSerializedRecipe, "result");
                for (int i = 0; i < resultArray.size(); i++) {
                    results.add(ChanceResult.deserialize(resultArray.get(i).getAsJsonObject()));
                }
            }

            return new SmashingRecipe(pRecipeId, group, input, tools, isToolTag, results);
        }

        @Nullable
        @Override
        public SmashingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order must mirror m_6178_: group, input, tool count, each tool followed by
            // its flag, then the result count and the results.
            String group = buf.m_130277_();
            Ingredient input = Ingredient.m_43940_(buf);
            int toolCount = buf.m_130242_();
            List<Ingredient> tools = new ArrayList<>();
            List<Boolean> isToolTag = new ArrayList<>();
            for (int i = 0; i < toolCount; i++) {
                tools.add(Ingredient.m_43940_(buf));
                isToolTag.add(buf.readBoolean());
            }

            int resultCount = buf.m_130242_();
            // The list is pre-sized with EMPTY because set() needs slots that already exist.
            NonNullList<ChanceResult> results = NonNullList.m_122780_(resultCount, ChanceResult.EMPTY);
            for (int i = 0; i < resultCount; i++) {
                results.set(i, ChanceResult.read(buf));
            }
            return new SmashingRecipe(id, group, input, tools, isToolTag, results);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, SmashingRecipe recipe) {
            buf.m_130070_(recipe.group);
            recipe.input.m_43923_(buf);
            buf.m_130130_(recipe.tools.size());
            for (int i = 0; i < recipe.tools.size(); i++) {
                recipe.tools.get(i).m_43923_(buf);
                // Writes false for any index past the end of isToolTag, which matches how
                // getIndividualTools treats such tools.
                buf.writeBoolean(i < recipe.isToolTag.size() && recipe.isToolTag.get(i));
            }
            buf.m_130130_(recipe.results.size());
            for (ChanceResult result : recipe.results) result.write(buf);
        }
    }
}
