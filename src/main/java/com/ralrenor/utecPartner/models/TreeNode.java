/*
 * Generic tree node whose content is a LayoutItemType, linking to its parent and children and
 * carrying expand and lock flags. Children attached through addChild also get their parent link
 * set, so parent pointers match the child lists built that way. Depth is derived lazily by walking
 * parent links and cached per node, while toggle, collapse and the private expand helpers change
 * only the expand flag.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.utils.LayoutItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 树状节点
 */
public class TreeNode<T extends LayoutItemType> implements Cloneable
{
    //规定不可能出现的number
    private static final int UNDEFINE = -1;

    //tree内存放内容
    private T content;

    //node的parent，root的话是null
    private TreeNode parent;

    //存放child
    private List<TreeNode> childList;

    //是否展开，默认不展开
    private boolean isExpand;

    /**
     * Cached depth; -1 means not yet computed, and getHeight fills it on the first call for a
     * non-root node.
     */
    private int height = UNDEFINE;
    private boolean isLocked;


    public TreeNode(T content)
    {
        this.content = content;
        childList = new ArrayList<>();
    }

    /**
     * 获取所有孩子节点集合
     */
    public List<TreeNode> getChildList()
    {
        return childList;
    }

    /**
     * 获取data
     */
    public T getContent()
    {
        return content;
    }


    /**
     * 获取父节点
     */
    public TreeNode getParent()
    {
        return parent;
    }

    public boolean isExpand()
    {
        return isExpand;
    }

    /**
     * 判断该节点的孩子节点是否为空
     */
    public boolean isLeaf()
    {
        return childList == null || childList.isEmpty();
    }


    /**
     * 判断是否为根节点
     */
    public boolean isRoot()
    {
        return parent == null;
    }

    /**
     * 获取节点位置，以0开始
     */
    public int getHeight()
    {
        // Root is depth 0; otherwise the parent's depth plus one, so root, child and grandchild
        // give 0, 1, 2. The value is stored and reused on later calls.
        if (isRoot()) {
            return height = 0;
        } else {
            if (height == UNDEFINE) {
                height = parent.getHeight() + 1;
            }
            return height;
        }
    }

    /**
     * Returns this node, not the child, so root.addChild(a).addChild(b) adds both to root.
     */
    public TreeNode addChild(TreeNode node)
    {
        if (childList == null) {
            childList = new ArrayList<TreeNode>();
        }
        childList.add(node);
        node.setParent(this);
        return this;
    }

    /**
     * Each child goes through addChild so its parent link points here; a null argument throws
     * NullPointerException in the loop.
     */
    public void setChildList(List<TreeNode> children)
    {
        childList.clear();
        for (TreeNode c : children) {
            addChild(c);
        }
    }

    public void setContent(T content)
    {
        this.content = content;
    }

    public void setParent(TreeNode parent)
    {
        this.parent = parent;
    }

    /**
     * 判断节点是否已经被锁。
     */
    public boolean isLocked()
    {
        return isLocked;
    }

    /**
     * 锁住该节点
     */
    public TreeNode<T> lock()
    {
        isLocked = true;
        return this;
    }

    /**
     * 解锁节点
     */
    public TreeNode<T> unlock()
    {
        isLocked = false;
        return this;
    }

    /**
     * 展开该节点及所有子结点
     */
    private void expandAll()
    {
        expand();
        List<TreeNode> list = getChildList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (TreeNode n : list) {
            n.expandAll();
        }
    }

    /**
     * 展开该节点
     */
    private void expand()
    {
        if (!isExpand) {
            isExpand = true;
        }
    }

    /**
     * 反转节点状态
     */
    public boolean toggle()
    {
        // Flips the flag and returns the new value: false becomes true and true is returned.
        return isExpand ^= true;
    }

    /**
     * 折叠节点
     */
    public void collapse()
    {
        if (isExpand) {
            isExpand = false;
        }
    }

    /**
     * 递归遍历所有子节点
     */
    private void collapseAll()
    {
        List<TreeNode> list = getChildList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (TreeNode n : list) {
            n.collapseAll();
        }
    }


    @Override
    public String toString()
    {
        // The parent is printed only by its content, since printing the whole parent would print
        // its child list, which contains this node.
        return "TreeNode{" +
                "content=" + content +
                ", parent=" + (parent == null ? "null" : parent.getContent().toString()) +
                ", childList=" + (childList == null ? "null" : childList.toString()) +
                ", isExpand=" + isExpand +
                '}';
    }


    /**
     * Returns a fresh node sharing the same content reference and expand flag, with no parent, an
     * empty child list and the lock cleared.
     */
    @Override
    public TreeNode<T> clone() throws CloneNotSupportedException
    {
        TreeNode n = (TreeNode) super.clone();
        TreeNode<T> newN = new TreeNode(content);
        newN.isExpand = isExpand;
        return newN;
    }
}
