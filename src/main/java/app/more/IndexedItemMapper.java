package app.more;

import cx.Function1;

import dx.m_2;

import java.util.List;

public final class IndexedItemMapper extends m_2 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(List list, NullItemMapper nullItemMapper) {
        super(1);
        this.mapper = nullItemMapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
