/*
 * Holds one study record as a flat set of mutable fields: forty-two longs, twenty-one strings that
 * start empty, a random identifier string, twenty-two booleans and twenty-four strings that start
 * null. No method computes or validates anything; each getter returns one field and each setter
 * stores its argument as given, including null. The language setters at the end store into
 * general-purpose fields, so a language value and that field's ordinary accessors share storage
 * and the last write wins. Records can be created and changed only from this package, and
 * StudyRecordDao's insert, update and getAll take and return this type.
 */
package es.elvelio.learnallnumbers.databases.flashcards;

import java.util.UUID;

/**
 * A plain mutable holder with no equals, hashCode or toString of its own, so two records compare
 * equal only when they are the same object, even if every field matches.
 */
public class StudyRecord {

    /**
     * Java sets these longs to 0, so every counter and timestamp on a new record reads 0 until a
     * setter runs; no setter bounds its value, so negative numbers or Long.MAX_VALUE are stored
     * unchanged.
     */
    private long maximum;
    private long endTime;
    private long deadline;
    private long pausedAt;
    private long lastTime;
    private long median;
    private long bestStreak;
    private long successes;
    private long points;
    private long totalTime;
    private long reviews;
    private long minimum;
    private long startTime;
    private long offset;
    private long rank;
    private long firstSeen;
    private long lastSeen;
    private long skipCount;
    private long sum;
    private long priority;
    private long count;
    private long elapsed;
    private long updatedAt;
    private long dueAt;
    private long interval;
    private long ease;
    private long weight;
    private long lapses;
    private long streak;
    private long delta;
    private long failures;
    private long highScore;
    private long remaining;
    private long averageTime;
    private long levelSince;
    private long correctCount;
    private long syncedAt;
    private long total;
    private long scale;
    private long createdAt;
    private long wrongCount;
    private long attempts;

    /**
     * The next twenty-one strings start as "" rather than null, so getName, getAlias,
     * getAlternate, getDetail and getOption1 through getOption17 return "" on a fresh record; a
     * setter can still store null because none checks its argument.
     */
    private String name = "";

    private String alias = "";

    private String alternate = "";

    private String detail = "";

    private String option1 = "";

    private String option2 = "";

    private String option3 = "";

    private String option4 = "";

    private String option5 = "";

    private String option6 = "";

    private String option7 = "";

    private String option8 = "";

    private String option9 = "";

    private String option10 = "";

    private String option11 = "";

    private String option12 = "";

    private String option13 = "";

    private String option14 = "";

    private String option15 = "";

    private String option16 = "";

    private String option17 = "";

    /**
     * Each instance gets its own random UUID at construction, as a 36-character hyphenated string,
     * so every freshly built record carries its own identifier; setRecordId is the only way to
     * replace it.
     */
    private String recordId = UUID.randomUUID().toString();

    /**
     * All flags start false, so a new record is, for example, neither deleted nor synced until the
     * matching setter runs.
     */
    private boolean isHidden;

    private boolean isDeleted;

    private boolean isLocked;

    private boolean isFavorite;

    private boolean isPinned;

    private boolean isArchived;

    private boolean isDone;

    private boolean isCorrect;

    private boolean isSkipped;

    private boolean isRandom;

    private boolean isReversed;

    private boolean isTimed;

    private boolean isShuffled;

    private boolean isEnabled;

    private boolean isVisible;

    private boolean isSynced;

    private boolean isRead;

    private boolean isBookmarked;

    private boolean isNew;

    private boolean isMarked;

    private boolean isFlagged;

    private boolean isActive;

    /**
     * These twenty-four strings have no initializer and start as null, unlike the empty-string
     * group above, so code reading them, including getAuthor and getPayload from outside the
     * package, has to handle null.
     */
    private String category;

    private String subject;

    private String question;

    private String answer;

    private String hint;

    private String summary;

    private String comment;

    private String level;

    private String label;

    private String source;

    private String language;

    private String thumbnail;

    private String extra;

    private String unit;

    private String status;

    private String attachment;

    private String reference;

    private String title;

    private String payload;

    private String description;

    private String mode;

    private String author;

    private String tag;

    private String device;


    /**
     * Package-private, so only classes in this package can create a record; construction runs the
     * field initializers above, giving a fresh UUID, empty strings, zero longs and false flags.
     */
    StudyRecord() {
    }

    /**
     * Boolean getters, getAuthor and getPayload are public while every setter and the other getters
     * are package-private. Code outside this package can read these but cannot change any field, so
     * all writes pass through classes in this package.
     */
    public boolean isHidden() {
        return isHidden;
    }

    void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    boolean isActive() {
        return isActive;
    }

    void setActive(boolean active) {
        isActive = active;
    }

    long getUpdatedAt() {
        return updatedAt;
    }

    void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    long getAverageTime() {
        return averageTime;
    }

    /**
     * averageTime is stored, not derived: changing totalTime or count leaves it as it was, so
     * callers have to set it themselves.
     */
    void setAverageTime(long averageTime) {
        this.averageTime = averageTime;
    }

    String getAnswer() {
        return answer;
    }

    void setAnswer(String answer) {
        this.answer = answer;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null on a record whose payload was never set, because payload has no initializer;
     * callers outside the package have to allow for that.
     */
    public String getPayload() {
        return payload;
    }

    void setPayload(String payload) {
        this.payload = payload;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    String getRecordId() {
        return recordId;
    }

    /**
     * Stores any string, including null or the id of another record; nothing here keeps
     * identifiers unique or non-null.
     */
    void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    String getUnit() {
        return unit;
    }

    void setUnit(String unit) {
        this.unit = unit;
    }

    String getExtra() {
        return extra;
    }

    void setExtra(String extra) {
        this.extra = extra;
    }

    String getStatus() {
        return status;
    }

    void setStatus(String status) {
        this.status = status;
    }

    long getTotalTime() {
        return totalTime;
    }

    void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    long getCorrectCount() {
        return correctCount;
    }

    void setCorrectCount(long correctCount) {
        this.correctCount = correctCount;
    }

    long getWrongCount() {
        return wrongCount;
    }

    void setWrongCount(long wrongCount) {
        this.wrongCount = wrongCount;
    }

    long getCreatedAt() {
        return createdAt;
    }

    void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    String getCategory() {
        return category;
    }

    void setCategory(String category) {
        this.category = category;
    }

    long getLevelSince() {
        return levelSince;
    }

    void setLevelSince(long levelSince) {
        this.levelSince = levelSince;
    }

    String getAttachment() {
        return attachment;
    }

    void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isPinned() {
        return isPinned;
    }

    void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public boolean isArchived() {
        return isArchived;
    }

    void setArchived(boolean archived) {
        isArchived = archived;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public boolean isSkipped() {
        return isSkipped;
    }

    void setSkipped(boolean skipped) {
        isSkipped = skipped;
    }

    String getLabel() {
        return label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    String getReference() {
        return reference;
    }

    void setReference(String reference) {
        this.reference = reference;
    }

    long getPoints() {
        return points;
    }

    void setPoints(long points) {
        this.points = points;
    }

    long getHighScore() {
        return highScore;
    }

    void setHighScore(long highScore) {
        this.highScore = highScore;
    }

    long getStreak() {
        return streak;
    }

    /**
     * setStreak does not touch bestStreak, so keeping bestStreak at or above streak is up to the
     * caller; with streak 5 and bestStreak 3, both stay exactly as set.
     */
    void setStreak(long streak) {
        this.streak = streak;
    }

    long getBestStreak() {
        return bestStreak;
    }

    void setBestStreak(long bestStreak) {
        this.bestStreak = bestStreak;
    }

    long getAttempts() {
        return attempts;
    }

    /**
     * attempts is independent of successes, failures, correctCount and wrongCount; setting any of
     * those leaves attempts unchanged.
     */
    void setAttempts(long attempts) {
        this.attempts = attempts;
    }

    long getSuccesses() {
        return successes;
    }

    void setSuccesses(long successes) {
        this.successes = successes;
    }

    long getFailures() {
        return failures;
    }

    void setFailures(long failures) {
        this.failures = failures;
    }

    String getMode() {
        return mode;
    }

    void setMode(String mode) {
        this.mode = mode;
    }

    long getLastSeen() {
        return lastSeen;
    }

    void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    long getLastTime() {
        return lastTime;
    }

    void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    long getFirstSeen() {
        return firstSeen;
    }

    void setFirstSeen(long firstSeen) {
        this.firstSeen = firstSeen;
    }

    long getReviews() {
        return reviews;
    }

    void setReviews(long reviews) {
        this.reviews = reviews;
    }

    long getSyncedAt() {
        return syncedAt;
    }

    void setSyncedAt(long syncedAt) {
        this.syncedAt = syncedAt;
    }

    public boolean isSynced() {
        return isSynced;
    }

    void setSynced(boolean synced) {
        isSynced = synced;
    }

    String getDevice() {
        return device;
    }

    /**
     * setPolish writes this same device field, so the two setters overwrite each other.
     */
    void setDevice(String device) {
        this.device = device;
    }

    public boolean isRandom() {
        return isRandom;
    }

    void setRandom(boolean random) {
        isRandom = random;
    }

    public boolean isReversed() {
        return isReversed;
    }

    void setReversed(boolean reversed) {
        isReversed = reversed;
    }

    String getAlternate() {
        return alternate;
    }

    void setAlternate(String alternate) {
        this.alternate = alternate;
    }

    String getDetail() {
        return detail;
    }

    void setDetail(String detail) {
        this.detail = detail;
    }

    long getDelta() {
        return delta;
    }

    void setDelta(long delta) {
        this.delta = delta;
    }

    long getSum() {
        return sum;
    }

    void setSum(long sum) {
        this.sum = sum;
    }

    long getWeight() {
        return weight;
    }

    void setWeight(long weight) {
        this.weight = weight;
    }

    long getCount() {
        return count;
    }

    void setCount(long count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    String getAlias() {
        return alias;
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    long getOffset() {
        return offset;
    }

    void setOffset(long offset) {
        this.offset = offset;
    }

    long getEndTime() {
        return endTime;
    }

    /**
     * No check ties endTime to startTime or elapsed; an endTime earlier than startTime is stored
     * as given.
     */
    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isTimed() {
        return isTimed;
    }

    void setTimed(boolean timed) {
        isTimed = timed;
    }

    public boolean isShuffled() {
        return isShuffled;
    }

    void setShuffled(boolean shuffled) {
        isShuffled = shuffled;
    }

    long getScale() {
        return scale;
    }

    void setScale(long scale) {
        this.scale = scale;
    }

    long getTotal() {
        return total;
    }

    void setTotal(long total) {
        this.total = total;
    }

    long getRank() {
        return rank;
    }

    void setRank(long rank) {
        this.rank = rank;
    }

    String getLanguage() {
        return language;
    }

    void setLanguage(String language) {
        this.language = language;
    }

    long getInterval() {
        return interval;
    }

    void setInterval(long interval) {
        this.interval = interval;
    }

    long getMinimum() {
        return minimum;
    }

    /**
     * setMinimum does not compare with maximum, so minimum 10 and maximum 2 can both be stored.
     */
    void setMinimum(long minimum) {
        this.minimum = minimum;
    }

    long getDeadline() {
        return deadline;
    }

    void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    long getDueAt() {
        return dueAt;
    }

    void setDueAt(long dueAt) {
        this.dueAt = dueAt;
    }

    public boolean isVisible() {
        return isVisible;
    }

    void setVisible(boolean visible) {
        isVisible = visible;
    }

    String getSubject() {
        return subject;
    }

    void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isRead() {
        return isRead;
    }

    void setRead(boolean read) {
        isRead = read;
    }

    String getThumbnail() {
        return thumbnail;
    }

    void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAuthor() {
        return author;
    }

    void setAuthor(String author) {
        this.author = author;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * The parameter is named aNew because new is a Java keyword and cannot name a parameter.
     */
    void setNew(boolean aNew) {
        isNew = aNew;
    }

    String getTag() {
        return tag;
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isMarked() {
        return isMarked;
    }

    void setMarked(boolean marked) {
        isMarked = marked;
    }

    String getSource() {
        return source;
    }

    void setSource(String source) {
        this.source = source;
    }

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getQuestion() {
        return question;
    }

    void setQuestion(String question) {
        this.question = question;
    }

    String getHint() {
        return hint;
    }

    void setHint(String hint) {
        this.hint = hint;
    }

    String getLevel() {
        return level;
    }

    /**
     * setHindi writes level as well; whichever of the two runs last is what getLevel returns.
     */
    void setLevel(String level) {
        this.level = level;
    }

    String getComment() {
        return comment;
    }

    void setComment(String comment) {
        this.comment = comment;
    }

    String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    String getSummary() {
        return summary;
    }

    void setSummary(String summary) {
        this.summary = summary;
    }

    long getPausedAt() {
        return pausedAt;
    }

    void setPausedAt(long pausedAt) {
        this.pausedAt = pausedAt;
    }

    public boolean isLocked() {
        return isLocked;
    }

    void setLocked(boolean locked) {
        isLocked = locked;
    }

    long getElapsed() {
        return elapsed;
    }

    void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    long getSkipCount() {
        return skipCount;
    }

    void setSkipCount(long skipCount) {
        this.skipCount = skipCount;
    }

    long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isDone() {
        return isDone;
    }

    void setDone(boolean done) {
        isDone = done;
    }

    long getRemaining() {
        return remaining;
    }

    void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    long getEase() {
        return ease;
    }

    void setEase(long ease) {
        this.ease = ease;
    }

    long getLapses() {
        return lapses;
    }

    void setLapses(long lapses) {
        this.lapses = lapses;
    }

    String getOption1() {
        return option1;
    }

    void setOption1(String option1) {
        this.option1 = option1;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    String getOption2() {
        return option2;
    }

    void setOption2(String option2) {
        this.option2 = option2;
    }

    String getOption3() {
        return option3;
    }

    void setOption3(String option3) {
        this.option3 = option3;
    }

    long getPriority() {
        return priority;
    }

    void setPriority(long priority) {
        this.priority = priority;
    }

    long getMedian() {
        return median;
    }

    void setMedian(long median) {
        this.median = median;
    }

    String getOption4() {
        return option4;
    }

    void setOption4(String option4) {
        this.option4 = option4;
    }

    String getOption5() {
        return option5;
    }

    void setOption5(String option5) {
        this.option5 = option5;
    }

    long getMaximum() {
        return maximum;
    }

    void setMaximum(long maximum) {
        this.maximum = maximum;
    }

    String getOption6() {
        return option6;
    }

    void setOption6(String option6) {
        this.option6 = option6;
    }

    String getOption7() {
        return option7;
    }

    void setOption7(String option7) {
        this.option7 = option7;
    }

    String getOption8() {
        return option8;
    }

    void setOption8(String option8) {
        this.option8 = option8;
    }

    String getOption9() {
        return option9;
    }

    void setOption9(String option9) {
        this.option9 = option9;
    }

    String getOption10() {
        return option10;
    }

    void setOption10(String option10) {
        this.option10 = option10;
    }

    String getOption11() {
        return option11;
    }

    void setOption11(String option11) {
        this.option11 = option11;
    }

    String getOption12() {
        return option12;
    }

    void setOption12(String option12) {
        this.option12 = option12;
    }

    String getOption13() {
        return option13;
    }

    void setOption13(String option13) {
        this.option13 = option13;
    }

    String getOption14() {
        return option14;
    }

    void setOption14(String option14) {
        this.option14 = option14;
    }

    String getOption15() {
        return option15;
    }

    void setOption15(String option15) {
        this.option15 = option15;
    }

    String getOption16() {
        return option16;
    }

    void setOption16(String option16) {
        this.option16 = option16;
    }

    String getOption17() {
        return option17;
    }

    void setOption17(String option17) {
        this.option17 = option17;
    }

    /**
     * Seeding names for the language columns: each writes the field that LanguageSettingWriter
     * reads for that language.
     */
    void setPolish(String device) {
        // Writes device, so the Polish value comes back from getDevice; device starts null, so
        // getDevice returns null if neither setter has run.
        this.device = device;
    }

    void setArabicNumeral(String attachment) {
        // Writes attachment, shared with setAttachment: a later setAttachment call replaces the
        // Arabic numeral, and getAttachment is the only way to read it back.
        this.attachment = attachment;
    }

    void setArabic(String title) {
        // Writes title; getTitle returns the Arabic value, and a later setTitle overwrites it
        // since both setters target the same field.
        this.title = title;
    }

    void setArabicTransliteration(String name) {
        // Writes name, which starts as "" rather than null, so an unset Arabic transliteration
        // reads back from getName as an empty string.
        this.name = name;
    }

    void setHindiNumeral(String thumbnail) {
        // Writes thumbnail; whichever of setHindiNumeral and setThumbnail runs last decides what
        // getThumbnail returns.
        this.thumbnail = thumbnail;
    }

    void setHindi(String level) {
        // Writes level. For example, setHindi("x") followed by setLevel("y") leaves getLevel
        // returning "y", and the Hindi value is gone.
        this.level = level;
    }

    void setHindiTransliteration(String option4) {
        // Writes option4, which starts as "", so getOption4 yields "" rather than null until a
        // Hindi transliteration is stored.
        this.option4 = option4;
    }

    void setIcelandic(String unit) {
        // Writes unit; getUnit reads the Icelandic value back and returns null if it was never
        // set.
        this.unit = unit;
    }

    void setKorean(String tag) {
        // Writes tag, the same field that setTag writes, so one record cannot keep both a Korean
        // value and a separate tag.
        this.tag = tag;
    }

    void setKoreanTransliteration(String option1) {
        // Writes option1, shared with setOption1; it starts as "", so getOption1 returns "" until
        // either setter runs.
        this.option1 = option1;
    }

    void setChinese(String subject) {
        // Writes subject; getSubject returns the Chinese value, or null on a record where it was
        // never set.
        this.subject = subject;
    }

    void setPinyin(String alias) {
        // Writes alias, which starts as "", so getAlias yields "" for a record without pinyin.
        this.alias = alias;
    }

    void setJapanese(String source) {
        // Writes source; a later setSource call replaces the Japanese value because both setters
        // share the field.
        this.source = source;
    }

    void setJapaneseTransliteration(String option7) {
        // Writes option7, shared with setOption7 and read back through getOption7; its starting
        // value is "".
        this.option7 = option7;
    }

    void setRussian(String description) {
        // Writes description; getDescription returns the Russian value, or null if nothing was
        // stored.
        this.description = description;
    }

    void setRussianTransliteration(String option13) {
        // Writes option13, shared with setOption13; it starts as "", so getOption13 returns null
        // only if null is passed in.
        this.option13 = option13;
    }

    void setPortuguese(String reference) {
        // Writes reference, shared with setReference; getReference returns null until one of them
        // runs.
        this.reference = reference;
    }
}
