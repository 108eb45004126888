/*
 * Holds every field the screens read in one immutable object, which the jobs swap inside a
 * MutableStateFlow with retry loops of read and compareAndSet. Updates go through copy$default,
 * which rebuilds the whole object and keeps a field from the old state only when its bit in a
 * 64-bit mask is set, counting fields from 0 in constructor order. equals and hashCode cover all
 * 38 fields, so two states with the same contents compare equal by value, and toString prints the
 * fields in the same order.
 */
package app.agent;

import java.util.List;

import app.api.AppConfig;
import app.api.Banner;
import app.api.OrderItem;
import app.api.PlaceOrderResult;
import app.api.Platform;
import app.api.ProviderClaim;
import app.api.TaskActionResult;
import app.api.TaskItem;
import app.api.WalletTx;
import kotlin.jvm.internal.Intrinsics;

/**
 * Everything the screens show, as one immutable value; the jobs replace it with copy$default.
 */
public final class UiState {
   /**
    * Set true by the startup job's successful update; its failure path keeps the old value.
    */
   public final boolean loaded;
   /**
    * copy$default has no value for this field, so it can only keep it or reset it to false; a true
    * value has to come through the constructor.
    */
   public final boolean loading;
   /**
    * The UUID string that the startup job keeps in preferences and hands to ApiClient.
    */
   public final String deviceId;
   /**
    * Parsed from the registration reply's config object, or from an empty object when the reply
    * has none.
    */
   public final AppConfig config;
   public final List<Platform> platforms;
   public final boolean isRefreshing;
   public final List<Banner> promos;
   public final List<OrderItem> history;
   public final boolean fetchingOrders;
   public final boolean isPlacing;
   public final PlaceOrderResult lastOrder;
   public final long orderSpent;
   public final long orderQuantity;
   public final String error;
   /**
    * Like loading, it has no copy$default value: a clear bit 14 sets it to null.
    */
   public final String errorCode;
   public final long balance;
   public final List<TaskItem> tasks;
   public final boolean loadingTasks;
   public final List<WalletTx> transactions;
   public final boolean loadingWallet;
   /**
    * True while a TaskPoller run is in progress; it is set at the run's start and cleared at its
    * end or on failure.
    */
   public final boolean findingTask;
   /**
    * True while the server answers searching; TaskPoller sets it through the constructor, since
    * copy$default can only keep or clear it.
    */
   public final boolean searchingTask;
   /**
    * Wall-clock milliseconds at which the current search round ends: now plus search_for seconds.
    */
   public final long searchUntil;
   public final ProviderClaim currentClaim;
   /**
    * Wall-clock milliseconds of currentClaim's deadline, taken from the reply's deadline seconds
    * or from the claim's own.
    */
   public final long claimDeadlineAt;
   public final String claimMessage;
   /**
    * The server message from the last task request, null when that message was blank.
    */
   public final boolean submittingProof;
   public final TaskActionResult verifyResult;
   public final long cooldownUntil;
   /**
    * Wall-clock milliseconds at which the cooldown ends; a reply without a positive cooldown
    * leaves it unchanged.
    */
   public final long dailyBonusAmount;
   public final boolean canClaimBonus;
   public final int dailyBonusResetIn;
   public final boolean claimingBonus;
   /**
    * True when the app version is below config.minVersion in the element-wise comparison.
    */
   public final boolean updateRequired;
   /**
    * Taken from the registration reply's region_restricted flag; false when the flag is absent.
    */
   public final boolean regionRestricted;
   /**
    * The APK address for an update: the mobile URL when present, otherwise apkUrl, otherwise null.
    */
   public final String updateUrl;
   /**
    * True from the start of an update download until it ends, whether it failed or not.
    */
   public final boolean downloading;
   /**
    * Percent of Content-Length from 0 to 100; it stays 0 when the length is unknown and keeps its
    * last value after downloading ends.
    */
   public final int downloadProgress;

   /**
    * The arguments follow field order, which is also the bit order copy$default uses: loaded is
    * bit 0 and downloadProgress is bit 37.
    */
   public UiState(boolean loaded, boolean loading, String deviceId, AppConfig config, List<Platform> platforms, boolean isRefreshing, List<Banner> promos, List<OrderItem> history, boolean fetchingOrders, boolean isPlacing, PlaceOrderResult lastOrder, long orderSpent, long orderQuantity, String error, String errorCode, long balance, List<TaskItem> tasks, boolean loadingTasks, List<WalletTx> transactions, boolean loadingWallet, boolean findingTask, boolean searchingTask, long searchUntil, ProviderClaim currentClaim, long claimDeadlineAt, String claimMessage, boolean submittingProof, TaskActionResult verifyResult, long cooldownUntil, long dailyBonusAmount, boolean canClaimBonus, int dailyBonusResetIn, boolean claimingBonus, boolean updateRequired, boolean regionRestricted, String updateUrl, boolean downloading, int downloadProgress) {
      this.loaded = loaded;
      this.loading = loading;
      this.deviceId = deviceId;
      this.config = config;
      this.platforms = platforms;
      this.isRefreshing = isRefreshing;
      this.promos = promos;
      this.history = history;
      this.fetchingOrders = fetchingOrders;
      this.isPlacing = isPlacing;
      this.lastOrder = lastOrder;
      this.orderSpent = orderSpent;
      this.orderQuantity = orderQuantity;
      this.error = error;
      this.errorCode = errorCode;
      this.balance = balance;
      this.tasks = tasks;
      this.loadingTasks = loadingTasks;
      this.transactions = transactions;
      this.loadingWallet = loadingWallet;
      this.findingTask = findingTask;
      this.searchingTask = searchingTask;
      this.searchUntil = searchUntil;
      this.currentClaim = currentClaim;
      this.claimDeadlineAt = claimDeadlineAt;
      this.claimMessage = claimMessage;
      this.submittingProof = submittingProof;
      this.verifyResult = verifyResult;
      this.cooldownUntil = cooldownUntil;
      this.dailyBonusAmount = dailyBonusAmount;
      this.canClaimBonus = canClaimBonus;
      this.dailyBonusResetIn = dailyBonusResetIn;
      this.claimingBonus = claimingBonus;
      this.updateRequired = updateRequired;
      this.regionRestricted = regionRestricted;
      this.updateUrl = updateUrl;
      this.downloading = downloading;
      this.downloadProgress = downloadProgress;
   }

   /**
   * Copy with the fields whose bit is set in (mask1 | mask2 << 32) kept from s, the others taken from the values.
   * The 35 values have no slot for loading (1), errorCode (14) and searchingTask (21): a clear bit resets those to
   * their zero value.
   */
   public static UiState copy$default(UiState s, boolean loaded, String deviceId, AppConfig config, List<Platform> platforms, boolean isRefreshing, List<Banner> promos, List<OrderItem> history, boolean fetchingOrders, boolean isPlacing, PlaceOrderResult lastOrder, long orderSpent, long orderQuantity, String error, long balance, List<TaskItem> tasks, boolean loadingTasks, List<WalletTx> transactions, boolean loadingWallet, boolean findingTask, long searchUntil, ProviderClaim currentClaim, long claimDeadlineAt, String claimMessage, boolean submittingProof, TaskActionResult verifyResult, long cooldownUntil, long dailyBonusAmount, boolean canClaimBonus, int dailyBonusResetIn, boolean claimingBonus, boolean updateRequired, boolean regionRestricted, String updateUrl, boolean downloading, int downloadProgress, int mask1, int mask2) {
      // mask1 is cut to its low 32 bits first: callers pass values such as -16 (0xFFFFFFF0), and
      // without & 0xffffffffL its sign extension would set bits 32 to 63 and override mask2.
      // Likewise -1048577 is every low bit except 20, and -330301441 is every low bit except 20,
      // 21, 23, 24, 25 and 28.
      long mask = (mask1 & 0xffffffffL) | ((long) mask2 << 32);
      // Example: mask1 -16 with mask2 49 leaves bits 0 to 3 and 33 to 35 clear, so loaded,
      // deviceId, config, updateRequired, regionRestricted and updateUrl come from the arguments,
      // loading becomes false, and every other field is taken from s. Every field that should stay
      // needs its bit set: a clear bit writes the argument, even a placeholder null, false or 0.
      return new UiState((mask & 1L) != 0 ? s.loaded : loaded,
            (mask & 2L) != 0 ? s.loading : false,
            (mask & 4L) != 0 ? s.deviceId : deviceId,
            (mask & 8L) != 0 ? s.config : config,
            (mask & 16L) != 0 ? s.platforms : platforms,
            (mask & 32L) != 0 ? s.isRefreshing : isRefreshing,
            (mask & 64L) != 0 ? s.promos : promos,
            (mask & 128L) != 0 ? s.history : history,
            (mask & 256L) != 0 ? s.fetchingOrders : fetchingOrders,
            (mask & 512L) != 0 ? s.isPlacing : isPlacing,
            (mask & 1024L) != 0 ? s.lastOrder : lastOrder,
            (mask & 2048L) != 0 ? s.orderSpent : orderSpent,
            (mask & 4096L) != 0 ? s.orderQuantity : orderQuantity,
            (mask & 8192L) != 0 ? s.error : error,
            (mask & 16384L) != 0 ? s.errorCode : null,
            (mask & 32768L) != 0 ? s.balance : balance,
            (mask & 65536L) != 0 ? s.tasks : tasks,
            (mask & 131072L) != 0 ? s.loadingTasks : loadingTasks,
            (mask & 262144L) != 0 ? s.transactions : transactions,
            (mask & 524288L) != 0 ? s.loadingWallet : loadingWallet,
            (mask & 1048576L) != 0 ? s.findingTask : findingTask,
            (mask & 2097152L) != 0 ? s.searchingTask : false,
            (mask & 4194304L) != 0 ? s.searchUntil : searchUntil,
            (mask & 8388608L) != 0 ? s.currentClaim : currentClaim,
            (mask & 16777216L) != 0 ? s.claimDeadlineAt : claimDeadlineAt,
            (mask & 33554432L) != 0 ? s.claimMessage : claimMessage,
            (mask & 67108864L) != 0 ? s.submittingProof : submittingProof,
            (mask & 134217728L) != 0 ? s.verifyResult : verifyResult,
            (mask & 268435456L) != 0 ? s.cooldownUntil : cooldownUntil,
            (mask & 536870912L) != 0 ? s.dailyBonusAmount : dailyBonusAmount,
            (mask & 1073741824L) != 0 ? s.canClaimBonus : canClaimBonus,
            (mask & 2147483648L) != 0 ? s.dailyBonusResetIn : dailyBonusResetIn,
            (mask & 4294967296L) != 0 ? s.claimingBonus : claimingBonus,
            (mask & 8589934592L) != 0 ? s.updateRequired : updateRequired,
            (mask & 17179869184L) != 0 ? s.regionRestricted : regionRestricted,
            (mask & 34359738368L) != 0 ? s.updateUrl : updateUrl,
            (mask & 68719476736L) != 0 ? s.downloading : downloading,
            (mask & 137438953472L) != 0 ? s.downloadProgress : downloadProgress);
   }

   /**
    * Compares all 38 fields, objects through Intrinsics.areEqual, which allows nulls, and
    * primitives with ==; list fields compare by contents through List.equals. A StateFlow treats a
    * new value equal to the current one as no change, so this method decides whether collectors
    * see an update.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UiState)) {
         return false;
      }
      UiState o = (UiState) other;
      return this.loaded == o.loaded
            && this.loading == o.loading
            && Intrinsics.areEqual(this.deviceId, o.deviceId)
            && Intrinsics.areEqual(this.config, o.config)
            && Intrinsics.areEqual(this.platforms, o.platforms)
            && this.isRefreshing == o.isRefreshing
            && Intrinsics.areEqual(this.promos, o.promos)
            && Intrinsics.areEqual(this.history, o.history)
            && this.fetchingOrders == o.fetchingOrders
            && this.isPlacing == o.isPlacing
            && Intrinsics.areEqual(this.lastOrder, o.lastOrder)
            && this.orderSpent == o.orderSpent
            && this.orderQuantity == o.orderQuantity
            && Intrinsics.areEqual(this.error, o.error)
            && Intrinsics.areEqual(this.errorCode, o.errorCode)
            && this.balance == o.balance
            && Intrinsics.areEqual(this.tasks, o.tasks)
            && this.loadingTasks == o.loadingTasks
            && Intrinsics.areEqual(this.transactions, o.transactions)
            && this.loadingWallet == o.loadingWallet
            && this.findingTask == o.findingTask
            && this.searchingTask == o.searchingTask
            && this.searchUntil == o.searchUntil
            && Intrinsics.areEqual(this.currentClaim, o.currentClaim)
            && this.claimDeadlineAt == o.claimDeadlineAt
            && Intrinsics.areEqual(this.claimMessage, o.claimMessage)
            && this.submittingProof == o.submittingProof
            && Intrinsics.areEqual(this.verifyResult, o.verifyResult)
            && this.cooldownUntil == o.cooldownUntil
            && this.dailyBonusAmount == o.dailyBonusAmount
            && this.canClaimBonus == o.canClaimBonus
            && this.dailyBonusResetIn == o.dailyBonusResetIn
            && this.claimingBonus == o.claimingBonus
            && this.updateRequired == o.updateRequired
            && this.regionRestricted == o.regionRestricted
            && Intrinsics.areEqual(this.updateUrl, o.updateUrl)
            && this.downloading == o.downloading
            && this.downloadProgress == o.downloadProgress;
   }

   /**
    * Folds each field in declaration order as hash * 31 plus the field's hash, with 0 for nulls
    * and int overflow wrapping around; states that are equal under equals give equal hashes.
    */
   public int hashCode() {
      int hash = 0;
      hash = hash * 31 + Boolean.hashCode(this.loaded);
      hash = hash * 31 + Boolean.hashCode(this.loading);
      hash = hash * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
      hash = hash * 31 + (this.config == null ? 0 : this.config.hashCode());
      hash = hash * 31 + (this.platforms == null ? 0 : this.platforms.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.isRefreshing);
      hash = hash * 31 + (this.promos == null ? 0 : this.promos.hashCode());
      hash = hash * 31 + (this.history == null ? 0 : this.history.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.fetchingOrders);
      hash = hash * 31 + Boolean.hashCode(this.isPlacing);
      hash = hash * 31 + (this.lastOrder == null ? 0 : this.lastOrder.hashCode());
      hash = hash * 31 + Long.hashCode(this.orderSpent);
      hash = hash * 31 + Long.hashCode(this.orderQuantity);
      hash = hash * 31 + (this.error == null ? 0 : this.error.hashCode());
      hash = hash * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
      hash = hash * 31 + Long.hashCode(this.balance);
      hash = hash * 31 + (this.tasks == null ? 0 : this.tasks.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.loadingTasks);
      hash = hash * 31 + (this.transactions == null ? 0 : this.transactions.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.loadingWallet);
      hash = hash * 31 + Boolean.hashCode(this.findingTask);
      hash = hash * 31 + Boolean.hashCode(this.searchingTask);
      hash = hash * 31 + Long.hashCode(this.searchUntil);
      hash = hash * 31 + (this.currentClaim == null ? 0 : this.currentClaim.hashCode());
      hash = hash * 31 + Long.hashCode(this.claimDeadlineAt);
      hash = hash * 31 + (this.claimMessage == null ? 0 : this.claimMessage.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.submittingProof);
      hash = hash * 31 + (this.verifyResult == null ? 0 : this.verifyResult.hashCode());
      hash = hash * 31 + Long.hashCode(this.cooldownUntil);
      hash = hash * 31 + Long.hashCode(this.dailyBonusAmount);
      hash = hash * 31 + Boolean.hashCode(this.canClaimBonus);
      hash = hash * 31 + this.dailyBonusResetIn;
      hash = hash * 31 + Boolean.hashCode(this.claimingBonus);
      hash = hash * 31 + Boolean.hashCode(this.updateRequired);
      hash = hash * 31 + Boolean.hashCode(this.regionRestricted);
      hash = hash * 31 + (this.updateUrl == null ? 0 : this.updateUrl.hashCode());
      hash = hash * 31 + Boolean.hashCode(this.downloading);
      hash = hash * 31 + this.downloadProgress;
      return hash;
   }

   /**
    * Lists every field as name=value in declaration order; lists and other objects print through
    * their own toString.
    */
   public String toString() {
      return "UiState("
            + "loaded=" + this.loaded
            + ", loading=" + this.loading
            + ", deviceId=" + this.deviceId
            + ", config=" + this.config
            + ", platforms=" + this.platforms
            + ", isRefreshing=" + this.isRefreshing
            + ", promos=" + this.promos
            + ", history=" + this.history
            + ", fetchingOrders=" + this.fetchingOrders
            + ", isPlacing=" + this.isPlacing
            + ", lastOrder=" + this.lastOrder
            + ", orderSpent=" + this.orderSpent
            + ", orderQuantity=" + this.orderQuantity
            + ", error=" + this.error
            + ", errorCode=" + this.errorCode
            + ", balance=" + this.balance
            + ", tasks=" + this.tasks
            + ", loadingTasks=" + this.loadingTasks
            + ", transactions=" + this.transactions
            + ", loadingWallet=" + this.loadingWallet
            + ", findingTask=" + this.findingTask
            + ", searchingTask=" + this.searchingTask
            + ", searchUntil=" + this.searchUntil
            + ", currentClaim=" + this.currentClaim
            + ", claimDeadlineAt=" + this.claimDeadlineAt
            + ", claimMessage=" + this.claimMessage
            + ", submittingProof=" + this.submittingProof
            + ", verifyResult=" + this.verifyResult
            + ", cooldownUntil=" + this.cooldownUntil
            + ", dailyBonusAmount=" + this.dailyBonusAmount
            + ", canClaimBonus=" + this.canClaimBonus
            + ", dailyBonusResetIn=" + this.dailyBonusResetIn
            + ", claimingBonus=" + this.claimingBonus
            + ", updateRequired=" + this.updateRequired
            + ", regionRestricted=" + this.regionRestricted
            + ", updateUrl=" + this.updateUrl
            + ", downloading=" + this.downloading
            + ", downloadProgress=" + this.downloadProgress + ")";
   }
}
