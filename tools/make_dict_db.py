#!/usr/bin/env python3
"""Makes the dictionary asset src/main/assets/db/cheeseWord.db from the word data file
stubs/server/words.tsv (which the server stand-in reads too).

    python3 tools/make_dict_db.py [words.tsv] [out.db]

The tables are those of room/LocalDataBase (its _Impl's CREATE statements), user_version 1,
and a word_dbversion row with id 1, so that Room opens the copy without a migration."""
import json, os, sqlite3, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "stubs/server/words.tsv")
OUT = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "src/main/assets/db/cheeseWord.db")

SCHEMA = """
CREATE TABLE IF NOT EXISTS `word_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `prefix_id` TEXT, `suffix_id` TEXT, `root_id` TEXT, `type` TEXT, `status` INTEGER);
CREATE UNIQUE INDEX IF NOT EXISTS `index_word_data_word` ON `word_data` (`word`);
CREATE TABLE IF NOT EXISTS `word_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `trans_info` TEXT, `us_phonsy` TEXT, `uk_phonsy` TEXT, `status` INTEGER NOT NULL, `version` TEXT, `type` TEXT, `is_check` INTEGER NOT NULL);
CREATE UNIQUE INDEX IF NOT EXISTS `index_word_info_word` ON `word_info` (`word`);
CREATE TABLE IF NOT EXISTS `word_prefix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prefix` TEXT, `status` INTEGER);
CREATE TABLE IF NOT EXISTS `word_root` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `root` TEXT, `status` INTEGER);
CREATE TABLE IF NOT EXISTS `word_similar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `info` TEXT, `pid` TEXT, `status` INTEGER);
CREATE INDEX IF NOT EXISTS `index_word_similar_word` ON `word_similar` (`word`);
CREATE TABLE IF NOT EXISTS `word_suffix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suffix` TEXT, `status` INTEGER);
CREATE TABLE IF NOT EXISTS `word_dbversion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER);
CREATE TABLE IF NOT EXISTS `words_inflection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `inflection` TEXT);
CREATE INDEX IF NOT EXISTS `index_words_inflection_word` ON `words_inflection` (`word`);
CREATE TABLE IF NOT EXISTS `word_cntrans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `words` TEXT, `cn` TEXT);
CREATE INDEX IF NOT EXISTS `index_word_cntrans_cn` ON `word_cntrans` (`cn`);
"""

def split_pair(text):
    form, _, meaning = text.partition(":")
    return form, meaning

words = []
with open(SRC, encoding="utf-8") as f:
    for line in f:
        line = line.rstrip("\n")
        if line and not line.startswith("#"):
            words.append(line.split("\t"))

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.executescript(SCHEMA)

def morpheme_id(table, column, text):
    if not text:
        return None
    form, meaning = split_pair(text)
    value = form + " " + meaning
    row = db.execute(f"SELECT id FROM {table} WHERE {column} = ?", (value,)).fetchone()
    if row:
        return str(row[0])
    return str(db.execute(f"INSERT INTO {table} ({column}, status) VALUES (?, 1)", (value,)).lastrowid)

cn_words, families = {}, {}
for (word, us, uk, trans, prefix, root, suffix, inflections, books, sentence, sentence_cn, phrase) in words:
    meanings = [split_pair(t) for t in trans.split("|")]
    trans_info = json.dumps([{"sp": sp, "tr": tr, "s": str(i)} for i, (sp, tr) in enumerate(meanings)],
                            ensure_ascii=False)
    db.execute("INSERT INTO word_info (word, trans_info, us_phonsy, uk_phonsy, status, version, type, is_check)"
               " VALUES (?, ?, ?, ?, 1, '1', '1', 0)", (word, trans_info, us, uk))
    db.execute("INSERT INTO word_data (word, prefix_id, suffix_id, root_id, type, status) VALUES (?, ?, ?, ?, '1', 1)",
               (word, morpheme_id("word_prefix", "prefix", prefix), morpheme_id("word_suffix", "suffix", suffix),
                morpheme_id("word_root", "root", root)))
    for inflection in filter(None, inflections.split(",")):
        db.execute("INSERT INTO words_inflection (word, inflection) VALUES (?, ?)", (word, inflection))
    for _, tr in meanings:
        for cn in tr.split("；"):
            cn_words.setdefault(cn, [])
            if word not in cn_words[cn]:
                cn_words[cn].append(word)
    if root:
        families.setdefault(root, []).append((word, meanings[0][0] + " " + meanings[0][1]))

for cn, ws in cn_words.items():
    db.execute("INSERT INTO word_cntrans (words, cn) VALUES (?, ?)", ("|".join(ws), cn))

# Derived words: one row per member of a root family, each pointing at all the family's rows.
for members in families.values():
    if len(members) < 2:
        continue
    ids = [db.execute("INSERT INTO word_similar (word, info, status) VALUES (?, ?, 1)", m).lastrowid for m in members]
    db.execute(f"UPDATE word_similar SET pid = ? WHERE id IN ({','.join('?' * len(ids))})",
               [",".join(map(str, ids))] + ids)

db.execute("INSERT INTO word_dbversion (id, version) VALUES (1, 1)")
db.execute("PRAGMA user_version = 1")
db.commit()
db.execute("VACUUM")
db.close()
print(f"{OUT}: {len(words)} words")
