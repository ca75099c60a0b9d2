#!/usr/bin/env python3
"""Points library classes that were built against the old support library at AndroidX.

Some AARs on Maven Central (SmartRefreshLayout 2.0.6, Umeng APM) were compiled against
android.support.*; Gradle's jetifier rewrites them when an app is built, Maven doesn't. This does
the same rewrite for the support classes they name: every CONSTANT_Utf8 entry of a class file
(class names, descriptors, signatures) has the old names replaced by the AndroidX ones; nothing
else in the file changes.   usage: jetify.py CLASSES_DIR
"""
import os, re, struct, sys

MAP = [  # old prefix -> new prefix (longest first where they overlap)
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
OLD = re.compile("|".join(re.escape(o) for o, _ in MAP))
NEW = dict(MAP)

def rewrite(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, k, changed = 10, 1, False
    while k < count:
        tag = data[i]
        if tag == 1:  # Utf8: u2 length, bytes
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n].decode("utf-8", "surrogatepass")
            t = OLD.sub(lambda m: NEW[m.group(0)], s)
            changed |= t != s
            b = t.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(b)) + b
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4,
                    15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):  # long and double take two slots
                k += 1
        k += 1
    return bytes(out + data[i:]) if changed else None

for root, _, names in os.walk(sys.argv[1]):
    for name in names:
        if name.endswith(".class"):
            path = os.path.join(root, name)
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/" in data:
                new = rewrite(data)
                if new:
                    with open(path, "wb") as f:
                        f.write(new)
